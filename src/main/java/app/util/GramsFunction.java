/*
 * Wraps a MassUnit receiver as a callable that turns its argument into a double and passes it to
 * the receiver's grams method. The constructor hands the receiver, MassUnit.class and two strings
 * rebuilt at class use to FunctionReferenceBase. Both invoke and dispatch go through handle, which
 * reduces the id modulo a DispatchKey-derived value.
 */
package app.util;

final class GramsFunction extends FunctionReferenceBase implements Function1 {

	GramsFunction(Object receiver) {
		super(1, receiver, MassUnit.class, decodeName(), decodeSignature(), 0);
	}

	private static String decodeName() {
		int seed = SeedGenerator.seed();
		// The seed is combined bitwise with fixed masks, and the short cast keeps only the low 16
		// bits, which are sign-extended when added below.
		short shift = (short) (~-9030 & seed | ~seed & ~0x2345);
		int seed2 = SeedGenerator.seed();
		short offset = (short) (~-2976 & seed2 | ~seed2 & ~0xb9f);
		int[] codes = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int index = 0;
		while (reader.hasNext()) {
			int c = reader.next();
			CharCodec codec = CharCodec.of(c);
			codes[index] = codec.encode(codec.decode(c) - (shift + index) - offset);
			index++;
		}
		return new String(codes, 0, index);
	}

	private static String decodeSignature() {
		short shift = (short) (NumberSource.value() ^ 0xffffaddb);
		int seed = NumberSource.value();
		short offset = (short) (~-30668 & seed | ~seed & ~0x77cb);
		int[] codes = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int index = 0;
		while (reader.hasNext()) {
			int c = reader.next();
			CharCodec codec = CharCodec.of(c);
			codes[index] = codec.encode(shift + index + codec.decode(c) + offset);
			// Increments index by one using bitwise addition
			int carry = 1;
			// For index 3: sum 2 and carry 2, then sum 0 and carry 4, then sum 4 and carry 0, so
			// the loop ends with index 4.
			while (carry != 0) {
				int sum = index ^ carry;
				carry = (index & carry) << 1;
				index = sum;
			}
		}
		return new String(codes, 0, index);
	}
	
	@Override
	public Object invoke(Object param) {
		return handle(352851, param);
	}

	@Override
	public Object dispatch(int id, Object... args) {
		return handle(id, args);
	}
	
	private Object handle(int id, Object... args) {
		int mod = id % (0xc90034ea ^ DispatchKey.value());
		switch (mod) {
			case 2325:
				double startMin2 = ((Number)args[0]).doubleValue();
				return ((MassUnit)receiver).grams(startMin2);
			// Unmatched ids go to the base class as the reduced value, not the original id.
			default: return super.dispatch(mod, args);
		}
	}
	
}
