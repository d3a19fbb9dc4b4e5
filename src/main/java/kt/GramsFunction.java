/*
 * Wraps a Mass.Companion receiver as a one-argument Kotlin function reference that turns a number
 * into a mass in grams. Its name and signature come from two decode helpers keyed by runtime seed
 * and mask values.
 */
package kt;

import androidx.health.connect.client.units.Mass;

import app.util.CipherMask;
import app.util.CipherSeed;
import app.util.CodePointReader;
import app.util.GlyphCodec;
import app.util.StringCipher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference bound to the grams function of a '{@link Mass.Companion}' receiver.
 */
final class GramsFunction
		extends FunctionReferenceImpl implements Function1 {

	GramsFunction(final Object argument) {
		super(1, argument, Mass.Companion.class, decodeName(), decodeSignature(), 0);
	}

	// Decodes an encoded string character by character.
	private static String decodeName() {
		final int seed = CipherSeed.value();
		// This equals seed XOR 0xffffce87, since (a|b)&(~a|~b) is a^b; the cast keeps only the low
		// 16 bits.
		final short key = (short) ((seed | 0xffffce87) & (~seed | ~-12665));
		final int[] codes = new int["".length()];
		final CodePointReader reader = new CodePointReader("");
		int length = 0;

		while (reader.hasNext()) {
			final int codePoint = reader.next();
			final GlyphCodec codec = GlyphCodec.of(codePoint);

			// Adds length XOR key, by the same identity, to the code point's codec value before
			// mapping it back.
			codes[length] = codec.fromValue((~length & key | ~key & length) + codec.toValue(codePoint));
			// Equals length + 1, because (a&1) + (a|1) is a + 1.
			length = (length & 1) + (length | 1);
		}

		return new String(codes, 0, length);
	}

	private static String decodeSignature() {
		final short first = (short) (CipherMask.value() ^ 0xffff90dd);
		final int mask = CipherMask.value();

		// By the same identity, the second key is mask XOR 0xffffee0c.
		return StringCipher.decode("", first, (short) ((mask | 0xffffee0c) & (~mask | ~-4596)));
	}

	@Override
	public Object invoke(final Object argument) {
		// A non-Number argument fails this cast with a ClassCastException.
		final double doubleValue = ((Number) argument).doubleValue();

		return ((Mass.Companion) receiver).grams(doubleValue);
	}

}
