/*
 * Static helpers that build a Pair2 and turn a Pair2 or a Triple into a List of its elements, in
 * order. Each public method calls dispatch with a fixed code. The branch chosen depends on the
 * remainder against a divisor taken from ConstantsHolder.value().
 */
package app.util;

import java.util.List;

public final class Tuples {
	public static final <A, B> Pair2<A, B> to(A a, B b) {
		return (Pair2<A, B>) dispatch(26556, a, b);
	}
	public static final <T> List<T> toList(Pair2<? extends T, ? extends T> pair) {
		return (List<T>) dispatch(154021, pair);
	}
	public static final <T> List<T> toList(Triple<? extends T, ? extends T, ? extends T> triple) {
		return (List<T>) dispatch(456749, triple);
	}

	public static Object dispatch(int i, Object... p) {
		switch (i % (0xc90034ea ^ ConstantsHolder.value())) {
			case 1: {
				Object a = (Object) p[0];
				Object b = (Object) p[1];
				return new Pair2(a, b);
			}
			case 2: {
				Pair2 pair = (Pair2) p[0];
				int value = SecureRandomSource2.value();
				// Same as value ^ 7179, since -7180 is ~7179 and (a | b) & (~a | ~b) is a XOR b.
				short key = (short) ((value | 7179) & (~value | -7180));
				short offset = (short) (SecureRandomSource2.value() ^ 24702);
				// Decode the parameter name used in the null check
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasMore()) {
					int codePoint = reader.nextCodePoint();
					CharMapper mapper = CharMapper.of(codePoint);
					// Each output code point is the input's mapped value shifted by key plus its
					// position minus offset. Equal input characters at different positions
					// therefore give different outputs.
					codes[index] = mapper.fromValue(key + index + mapper.toValue(codePoint) - offset);
					index++;
				}
				Intrinsics.checkNotNullParameter(pair, new String(codes, 0, index));
				// The list keeps the pair's order: first, then second.
				return ListFactory.listOf(pair.getFirst(), pair.getSecond());
			}
			case 3: {
				Triple triple = (Triple) p[0];
				int value = ConstantSourceF.value();
				Intrinsics.checkNotNullParameter(triple, KeyDescriptorDecoder.stringDecrypt5("", (short) (value ^ 11685)));
				return ListFactory.listOf(triple.getFirst(), triple.getSecond(), triple.getThird());
			}
			default: return null;
		}
	}
}
