/*
 * Wraps an AggregateRecordsResponse receiver as a one-argument function. invoke sends a code
 * through routeCall, whose local branch checks the AggregationType argument with NullChecks and
 * returns receiver.get of it. The name and signature handed to BoundReference come from decoder
 * calls, and codes without a local branch go to the superclass dispatchEntry.
 */
package app.util;

import android.health.connect.AggregateRecordsResponse;
import android.health.connect.datatypes.AggregationType;

final class AggregateCallback extends BoundReference implements UnaryFunction {
	AggregateCallback(Object receiver) {
		// getString and getSignature run before the superclass constructor, so they must not touch
		// instance state.
		super(1, receiver, AggregateRecordsResponse.class, getString(), getSignature(), 0);
	}

	private static String getString() {
		int k0 = SecureRandomSource3.constant();
		// 0x177d is 6013, so (k0 | 0x177d) & (~k0 | ~6013) is k0 ^ 0x177d, cut to a short.
		return StringDecryptor.decodeStringA(
			"",
			(short) ((k0 | 0x177d) & (~k0 | ~6013))
		);
	}

	private static String getSignature() {
		int k0 = NumberSource.constant();
		int k1 = NumberSource.constant();

		// ~-6395 is 6394, which is 0x18fa, so the first argument is ~(k0 ^ 0x18fa); likewise
		// ~-26867 is 0x68f2, giving ~(k1 ^ 0x68f2).
		return NameDecoder.decodeText(
			"",
			(short) (~-6395 & k0 | ~k0 & ~0x18fa),
			(short) (~-26867 & k1 | ~k1 & ~0x68f2)
		);
	}

	private Object routeCall(int n, Object... dispatchParameters) {
		int caseIndex = n % (0xc90034ea ^ SeedCipherState.constant());
		switch (caseIndex) {
			case 2325: {
				AggregationType p0 = (AggregationType) dispatchParameters[0];
				short key = (short) (KeySource.constant() ^ 0xffffd6e6);
				int[] codePoints = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					int value = codec.decode(codePoint);
					// bitwise addition of key and index
					int sum = key;
					int carry = index;
					// For example, with key 5 and index 3, sum and carry go 6/2, 4/4, 0/8, then
					// 8/0, so the loop ends with 8.
					while (carry != 0) {
						int partial = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = partial;
					}
					// Each decoded value is shifted by key plus its position and re-encoded with
					// the same codec.
					codePoints[index] = codec.encode(sum + value);
					index++;
				}
				NullChecks.checkNotNullParameter(p0, new String(codePoints, 0, index));
				return ((AggregateRecordsResponse) this.receiver).get(p0);
			}
		}
		return super.dispatchEntry(caseIndex, dispatchParameters);
	}

	@Override
	public Object invoke(Object p0) {
		return (Object) routeCall(129789, (Object) p0);
	}

	@Override
	public Object dispatchEntry(int n, Object... dispatchParameters) {
		return routeCall(n, dispatchParameters);
	}
}
