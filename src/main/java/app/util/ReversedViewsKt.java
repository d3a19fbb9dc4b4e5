/*
 * Provides reversed views of lists and the index conversions between a list and its reversed view.
 * Each named method boxes its arguments and calls dispatch with a fixed numeric code. dispatch
 * reduces that code modulo a constant XORed with SeedCipherState.nextValue() and runs the matching
 * branch, so the runtime value decides which branch a call reaches. The branches that build a view
 * first pass the list to Intrinsics.checkNotNullParameter. The index branches either map an index
 * across the list or throw IndexOutOfBoundsException with a message assembled from computed text,
 * the index and the allowed bounds.
 */
package app.util;

import android.support.v4.media.a;

import java.util.List;

public class ReversedViewsKt extends CollectionsBaseKt {
    /**
     * Boxes the index, passes it with the list to dispatch, and unboxes the Integer that comes
     * back. The sibling wrappers below follow the same pattern with other codes.
     */
    public static final int access$reverseElementIndex(List list, int i) {
        return ((Integer) dispatch(329389, list, Integer.valueOf(i))).intValue();
    }

    public static final int access$reverseIteratorIndex(List list, int i) {
        return ((Integer) dispatch(302835, list, Integer.valueOf(i))).intValue();
    }

    public static final int access$reversePositionIndex(List list, int i) {
        return ((Integer) dispatch(164750, list, Integer.valueOf(i))).intValue();
    }

    /**
     * Returns whatever list dispatch produces for this code after reduction; asReversedMutable
     * does the same with its own code.
     */
    public static final <T> List<T> asReversed(List<? extends T> list) {
        return (List) dispatch(110, list);
    }

    public static final <T> List<T> asReversedMutable(List<T> list) {
        return (List) dispatch(159441, list);
    }

    private static final int reverseElementIndex$CollectionsKt__ReversedViewsKt(List<?> list, int i) {
        return ((Integer) dispatch(286906, list, Integer.valueOf(i))).intValue();
    }

    private static final int reverseIteratorIndex$CollectionsKt__ReversedViewsKt(List<?> list, int i) {
        return ((Integer) dispatch(467481, list, Integer.valueOf(i))).intValue();
    }

    private static final int reversePositionIndex$CollectionsKt__ReversedViewsKt(List<?> list, int i) {
        return ((Integer) dispatch(10736, list, Integer.valueOf(i))).intValue();
    }

    // Every routine of this class is reached through a numeric code reduced by a runtime modulus.
    public static Object dispatch(int i, Object... objArr) {
        // The divisor is rebuilt on every call, so the same code can land on a different case if
        // nextValue() changes. Reduced codes outside 107 to 114 fall to the default.
        switch (i % (0xc90034ea ^ SeedCipherState.nextValue())) {
            case 107:
                // Cases 107 to 109 unpack a list and a boxed int, then box the private helper's
                // int result.
                return Integer.valueOf(reverseElementIndex$CollectionsKt__ReversedViewsKt((List) objArr[0], ((Integer) objArr[1]).intValue()));
            case 108:
                return Integer.valueOf(reverseIteratorIndex$CollectionsKt__ReversedViewsKt((List) objArr[0], ((Integer) objArr[1]).intValue()));
            case 109:
                return Integer.valueOf(reversePositionIndex$CollectionsKt__ReversedViewsKt((List) objArr[0], ((Integer) objArr[1]).intValue()));
            case 110: {
                List list = (List) objArr[0];
                int seed = ConstantPoolC.nextInt();
                // ~-19358 is 0x4b9d, so this sets a bit exactly where seed and 0x4b9d agree, that
                // is ~(seed ^ 0x4b9d), cut to 16 bits.
                short key = (short) (~-19358 & seed | ~seed & ~0x4b9d);
                int seed2 = ConstantPoolC.nextInt();
                // (s | c) & (~s | ~c) equals s ^ c, and -22346 is 0xffffa8b6, so salt is seed2 XOR
                // that constant, cut to a short.
                short salt = (short) ((seed2 | 0xffffa8b6) & (~seed2 | ~-22346));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    // CharTransform.of picks a transform per character; its toCode value is
                    // shifted and handed back to fromCode.
                    CharTransform transform = CharTransform.of(ch);
                    int code = transform.toCode(ch);
                    // carry-based addition of key and index
                    int shift = key;
                    int carry = index;
                    // Each pass XORs the partial sum and moves the shared bits left as carry until
                    // none remain. For shift 5 and carry 3 the pairs go (6,2), (4,4), (0,8),
                    // (8,0), ending at 8.
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    // Each output code is the input code plus key, index and salt.
                    codes[index] = transform.fromCode(shift + code + salt);
                    // (index & 1) + (index | 1) is index + 1, since (a & b) + (a | b) equals a +
                    // b. For index 2 that is 0 + 3 = 3.
                    index = (index & 1) + (index | 1);
                }
                // The String is built from the first index entries of codes and passed as the name
                // alongside the list before the view is created.
                Intrinsics.checkNotNullParameter(list, new String(codes, 0, index));
                return new ReadOnlyReversedList<>(list);
            }
            case 111: {
                List list2 = (List) objArr[0];
                int seed = ConstantPoolC.nextInt();
                // ~-31900 is 0x7c9b, so key is ~(seed ^ 0x7c9b) cut to 16 bits, the same pattern
                // as case 110.
                short key = (short) (~-31900 & seed | ~seed & ~0x7c9b);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharTransform transform = CharTransform.of(ch);
                    int code = transform.toCode(ch);
                    // Here the per-character offset is key XOR index, and (shift & code) + (shift
                    // | code) adds it to code.
                    int shift = key ^ index;
                    codes[index] = transform.fromCode((shift & code) + (shift | code));
                    // The carry loop adds 1 to index, moving to the next slot.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                Intrinsics.checkNotNullParameter(list2, new String(codes, 0, index));
                return new ReversedList<>(list2);
            }
            case 112: {
                List list3 = (List) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                // An index inside Delimiter(0, lastIndex) maps to lastIndex minus itself. With a
                // last index of 4, index 1 maps to 3 and index 4 maps to 0.
                if (new Delimiter(0, ListIndices.getLastIndex(list3)).contains(intValue)) {
                    return Integer.valueOf(ListIndices.getLastIndex(list3) - intValue);
                }
                // When the index is out of range, the exception message is assembled from a
                // prefix, the index, a middle piece, the Delimiter and a suffix; each text piece
                // is computed here from runtime keys.
                short prefixKey = (short) (SeedCipherState.nextValue() ^ 0x3829);
                int seed = SeedCipherState.nextValue();
                String prefix = CompatUtils.decodeString("", prefixKey, (short) ((seed | 0x6690) & (~seed | ~26256)));
                int seed2 = SeedSource.nextInt();
                // ~-1066 is 0x429, so key is ~(seed2 ^ 0x429) cut to 16 bits.
                short key = (short) (~-1066 & seed2 | ~seed2 & ~0x429);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharTransform transform = CharTransform.of(ch);
                    // (key | index) & (~key | ~index) is key ^ index, so each code is reduced by
                    // key XOR index.
                    codes[index] = transform.fromCode(transform.toCode(ch) - ((key | index) & (~key | ~index)));
                    index++;
                }
                // a.x receives the prefix, the rejected index and the middle piece, and returns
                // the StringBuilder the bounds are appended to.
                StringBuilder builder = a.x(prefix, intValue, new String(codes, 0, index))
                        .append(new Delimiter(0, ListIndices.getLastIndex(list3)));
                int seed3 = ConstantPoolC.nextInt();
                short suffixKey = (short) (~-17478 & seed3 | ~seed3 & ~0x4445);
                int[] suffixCodes = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixIndex = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.next();
                    CharTransform transform = CharTransform.of(ch);
                    int code = transform.toCode(ch);
                    short[] keys = KeyTable.keys;
                    // keys is cycled by suffixIndex, so a suffix longer than the table reuses its
                    // entries from the start.
                    short tableKey = keys[suffixIndex % keys.length];
                    // (k & k) + (k | k) is k + k, so shift starts at twice suffixKey; the carry
                    // loop then adds suffixIndex.
                    int shift = (suffixKey & suffixKey) + (suffixKey | suffixKey);
                    int carry = suffixIndex;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    int mask = tableKey ^ shift;
                    // The table entry XOR that offset becomes mask, and (mask & code) + (mask |
                    // code) adds mask to the code.
                    suffixCodes[suffixIndex] = transform.fromCode((mask & code) + (mask | code));
                    int step = 1;
                    while (step != 0) {
                        int sum = suffixIndex ^ step;
                        step = (suffixIndex & step) << 1;
                        suffixIndex = sum;
                    }
                }
                String message = builder.append(new String(suffixCodes, 0, suffixIndex)).toString();
                // The branch throws rather than returning, so an out-of-range index never yields a
                // value here.
                throw new IndexOutOfBoundsException(message);
            }
            case 113: {
                List list4 = (List) objArr[0];
                int intValue2 = ((Integer) objArr[1]).intValue();
                // No range check here: the result is lastIndex minus the index for any input, for
                // example 4 - 6 = -2.
                return Integer.valueOf(ListIndices.getLastIndex(list4) - intValue2);
            }
            case 114: {
                List list5 = (List) objArr[0];
                int intValue3 = ((Integer) objArr[1]).intValue();
                // Positions are measured against size rather than the last index: for size 5,
                // position 2 maps to 3.
                if (new Delimiter(0, list5.size()).contains(intValue3)) {
                    return Integer.valueOf(list5.size() - intValue3);
                }
                int seed = SecureRandomSource2.nextInt();
                String prefix = KeyTable.decodeStringA("", (short) ((seed | 0x76c) & (~seed | ~1900)));
                int seed2 = SeedSource.nextInt();
                short key = (short) ((seed2 | 0xffffd373) & (~seed2 | ~-11405));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharTransform transform = CharTransform.of(ch);
                    int code = transform.toCode(ch);
                    // Starting from key and key, the carry loop doubles the key. With the
                    // subtraction below, each code drops by three times key plus index.
                    int shift = key;
                    int carry = key;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    codes[index] = transform.fromCode(code - (shift + key + index));
                    int step = 1;
                    while (step != 0) {
                        int sum = index ^ step;
                        step = (index & step) << 1;
                        index = sum;
                    }
                }
                StringBuilder builder = a.x(prefix, intValue3, new String(codes, 0, index))
                        .append(new Delimiter(0, list5.size()));
                int seed3 = NumberSource.nextInt();
                short suffixKey = (short) ((seed3 | 0xffffcbc3) & (~seed3 | ~-13373));
                int seed4 = NumberSource.nextInt();
                short suffixStep = (short) ((seed4 | 0xffffbe13) & (~seed4 | ~-16877));
                int[] suffixCodes = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixIndex = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.next();
                    CharTransform transform = CharTransform.of(ch);
                    int code = transform.toCode(ch);
                    // The offset is suffixKey XOR (suffixIndex times suffixStep). The loop below
                    // adds code to it by carry, using code itself as the carry.
                    int product = suffixIndex * suffixStep;
                    int shift = ~suffixKey & product | ~product & suffixKey;
                    while (code != 0) {
                        int sum = shift ^ code;
                        code = (shift & code) << 1;
                        shift = sum;
                    }
                    suffixCodes[suffixIndex] = transform.fromCode(shift);
                    // Same identity as in case 110: this adds 1 to suffixIndex.
                    suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
                }
                String message = builder.append(new String(suffixCodes, 0, suffixIndex)).toString();
                throw new IndexOutOfBoundsException(message);
            }
            // Any other reduced code returns null.
            default:
                return null;
        }
    }
}
