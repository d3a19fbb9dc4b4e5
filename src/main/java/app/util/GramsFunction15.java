/*
 * Adapts a bound MassUnit receiver to UnaryFunction. invoke passes its one argument to
 * dispatchGrams, which reduces the key against DispatchMask and, on the matching case, calls grams
 * on the receiver with that argument as a double. Other keys go on to the superclass dispatch,
 * already reduced. The constructor passes the receiver, MassUnit.class and the strings built by
 * the two static helpers to the superclass.
 */
package app.util;

final class GramsFunction15
extends ReflectiveFunctionReference
implements UnaryFunction {
	@Override
	public Object dispatch(int key, Object ... args) {
		return this.dispatchGrams(key , args);
	}

	GramsFunction15(Object boundReceiver) {
		super(1, boundReceiver, MassUnit.class, GramsFunction15.decodeName(), GramsFunction15.decodeSignature(), 0);
	}

	// Decodes the referenced function's name.
	private static String decodeName() {
		String encoded = "";
		int index = 0;
		{
			int seed = NumberSource.next();
			short offset = (short) (~ - 29918 & seed | ~ seed & ~ 0x74dd);
			int seed2 = NumberSource.next();
			short shift = (short) ((seed2 | 0xffffa005) & (~ seed2 | ~ - 24571));
			int[] codePoints = new int["".length()];
			CodePointIterator codePointIterator = new CodePointIterator(encoded);
			while (codePointIterator.hasNext()) {
				int codePoint = codePointIterator.nextCodePoint();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				// The subtracted term (offset & index) + (offset | index) equals offset + index,
				// so each code point shifts by its position; with offset 3 at index 2 it is 2 + 3
				// = 5.
				codePoints[index] = codec.charOf(codec.codeOf(codePoint) - ((offset & index) + (offset | index)) + shift);
				// Always equals index + 1, so after the loop index counts the code points written.
				index = (index & 1) + (index | 1);
			}
			return new String(codePoints, 0, index);
		}
	}

	// Decodes the referenced function's signature.
	private static String decodeSignature() {
		String encoded = "";
		int index = 0;
		{
			int seed = SecureRandomSource3.next();
			short offset = (short) (seed ^ 0x59fa);
			int seed2 = SecureRandomSource3.next();
			short shift = (short) (seed2 ^ 0x82e);
			int[] codePoints = new int[""
			.length()];
			CodePointIterator codePointIterator = new CodePointIterator(encoded);
			while (codePointIterator.hasNext()) {
				int codePoint = codePointIterator.nextCodePoint();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				codePoints[index] = codec.charOf(codec.codeOf(codePoint) - ((offset & index) + (offset | index)) - shift);
				index = (index & 1) + (index | 1);
			}
			return new String(codePoints, 0, index);
		}
	}

	private Object dispatchGrams(int key, Object ... args) {
		// The superclass receives the reduced key, not the original.
		int reducedKey = key % (0xc90034ea ^ DispatchMask.value());
		switch (reducedKey) {
			case 2325: {
				// args[0] must be a Number, because the cast fails on any other type.
				double d = ((Number)args[0]).doubleValue();
				return ((MassUnit)this.receiver).grams(d);
			}
		}
		return super.dispatch(reducedKey , args);
	}

	@Override
	public Object invoke(Object value) {
		return this.dispatchGrams(448449 , value);
	}
}
