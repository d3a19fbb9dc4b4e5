/*
 * A shared function object that takes an Iterable and returns its iterator after a not-null check
 * on the argument. invoke routes through dispatchImpl, where the remainder of a selector picks the
 * branch. The superclass constructor receives arity 1, the receiver class Iterable and two names,
 * each built at class load by its own decoding routine.
 */
package app.util;

public final class IteratorFunction3 extends FunctionReferenceImpl implements Function1 {
	public static final IteratorFunction3 INSTANCE = new IteratorFunction3();

	IteratorFunction3() {
		super(1, Iterable.class, nameFor(), decodedName(), 0);
	}
	private static String nameFor() {
		int seed = ClassHashes.value();
		return TextDecoder.decode("",
				(short) (~-24507 & seed | ~seed & ~0x5fba),
				(short) (ClassHashes.value() ^ 0xffff8441));
	}
	private static String decodedName() {
		int seed = SeedSource.nextSeed31();
		// The key mixes a seed from SeedSource with a constant.
		short xorValue = (short) ((seed | 0xffff8bc1) & (~seed | ~-29759));
		String encoded = "";
		int[] chars = new int[encoded.length()];
		CodePointReader reader = new CodePointReader(encoded);
		int strPos = 0;
		// decode the signature character by character
		while (reader.hasNext()) {
			int c = reader.next();
			GlyphCodec codec = GlyphCodec.forChar(c);
			// Each output char is the input code minus the key XORed with the position.
			chars[strPos] = codec.toChar(codec.toCode(c) - (xorValue ^ strPos));
			strPos++;
		}
		return new String(chars, 0, strPos);
	}
	private Object dispatchImpl(int n, Object... objects) {
		int index = n % (0xc90034ea ^ SeedCipherState.mask());
		switch (index) {
		case 2325:{
		  Iterable p1 = (Iterable)objects[0];
		  int seed = ClassHashes.value();
		  short key = (short) (~-17862 & seed | ~seed & ~0x45c5);
		  String encoded = "";
		  int[] chars = new int[encoded.length()];
		  CodePointReader reader = new CodePointReader(encoded);
		  int strPos = 0;
		  // decode the parameter name character by character
		  while (reader.hasNext()) {
			int c = reader.next();
			GlyphCodec codec = GlyphCodec.forChar(c);
			int code = codec.toCode(c);
			short[] table = StringDecryptor.KEY;
			short mix = table[strPos % table.length];
			// Each char is shifted by a StringDecryptor.KEY entry, cycled by position, XORed with
			// twice the key plus the position.
			int offset = key + key + strPos;
			chars[strPos] = codec.toChar((mix ^ offset) + code);
			strPos++;
		  }
		  // The decoded text becomes the message the check reports when p1 is null.
		  Intrinsics.checkNotNullParameter(p1, new String(chars, 0, strPos));
		  return p1.iterator();
		}
		default:
		  // Other remainders go to the superclass dispatchOp.
		  return super.dispatchOp(index, objects);
		}
    }
	@Override public Object invoke(Object p1) {
	  return dispatchImpl(294430, p1);
    }
	@Override public Object dispatchOp(int n, Object... objects) {
	  return dispatchImpl(n, objects);
    }
}
