/*
 * Provides forEach, iterator and withIndex helpers for Iterator by passing a numeric key and the
 * arguments to one static dispatcher. The dispatcher picks a case from the key and returns that
 * case's value, or null. Every non-default case first null-checks its arguments with
 * Intrinsics.checkNotNullParameter before it uses the iterator. The parameter name reported by
 * each check is rebuilt at run time from a literal.
 */
package app.util;

import java.util.Iterator;

class IteratorExtensionsKt extends IteratorsBase {

    public IteratorExtensionsKt() {}

    /**
     * Invokes action once for each remaining element, in iteration order, which exhausts the
     * iterator; the dispatcher's result is ignored.
     */
    public static final <T> void forEach(Iterator<? extends T> $this$forEach, Function1<? super T, Unit> action) {
        dispatchIterator(345276, $this$forEach, action);
    }

    /**
     * After the null check, returns the same iterator object cast to Iterator<T>, without wrapping
     * it.
     */
    private static final <T> Iterator<T> iterator(Iterator<? extends T> $this$iterator) {
        return (Iterator) dispatchIterator(212502, $this$iterator);
    }

    public static final <T> Iterator<IndexedValue<T>> withIndex(Iterator<? extends T> $this$withIndex) {
        return (Iterator) dispatchIterator(472742, $this$withIndex);
    }

    /**
     * The key is reduced modulo 0xc90034ea XOR SeedCipherState.nextSeed(), read on every call, so
     * the case a key reaches depends on that seed; Java's % takes the sign of key, and any
     * remainder without a case returns null.
     */
    public static Object dispatchIterator(int key, Object... args) {
        Iterator result = null;
        switch (key % (0xc90034ea ^ SeedCipherState.nextSeed())) {
            case 61:
                {
                    Iterator $this$forEach = (Iterator) args[0];
                    Function1 action = (Function1) args[1];
                    short base = (short) (NumberSource.nextNumber() ^ 0xffffbf05);
                    short offset = (short) (NumberSource.nextNumber() ^ 0xffff8846);
                    int[] chars = new int["".length()];
                    CodePointIterator codePoints = new CodePointIterator("");
                    int index = 0;
                    while (codePoints.hasNext()) {
                        int codePoint = codePoints.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each char is its input code minus (base + index) minus offset, so the
                        // shift grows by one per position; with base 10 and offset 3, the char at
                        // index 2 is lowered by 15.
                        chars[index] = codec.toChar(codec.codeOf(codePoint) - (base + index) - offset);
                        index++;
                    }
                    Intrinsics.checkNotNullParameter($this$forEach, new String(chars, 0, index));
                    short base1 = (short) (SecureRandomSource2.nextInt() ^ 0x540b);
                    int seed = SecureRandomSource2.nextInt();
                    // 0x2281 equals 8833, so (seed | k) & (~seed | ~k) reduces to seed XOR 0x2281.
                    short offset1 = (short) ((seed | 0x2281) & (~seed | ~8833));
                    int[] chars1 = new int["".length()];
                    CodePointIterator codePoints1 = new CodePointIterator("");
                    int index1 = 0;
                    while (codePoints1.hasNext()) {
                        int codePoint = codePoints1.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.codeOf(codePoint);
                        // Adds index1 to base1 with carries
                        int sum = base1;
                        int carry = index1;
                        // Worked example: sum 5 and carry 3 become 6 and 2, then 4 and 4, then 0
                        // and 8, then 8 and 0, which leaves the sum 8.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int shifted = (sum & code) + (sum | code);
                        // (a & b) + (a | b) equals a + b, so the char becomes code + base1 +
                        // index1 + offset1, an added shift where the first loop subtracts one.
                        chars1[index1] = codec.toChar((shifted & offset1) + (shifted | offset1));
                        // The same identity with 1 advances index1 by exactly one, so index1 2
                        // gives 0 + 3 = 3.
                        index1 = (index1 & 1) + (index1 | 1);
                    }
                    Intrinsics.checkNotNullParameter(action, new String(chars1, 0, index1));
                    // Runs only after both checks pass, so a null argument throws before any
                    // element is consumed.
                    while ($this$forEach.hasNext()) {
                        action.invoke($this$forEach.next());
                    }
                    break;
                }
            case 62:
                {
                    result = (Iterator) args[0];
                    int seed = SeedCipherState.nextSeed();
                    Intrinsics.checkNotNullParameter(result,
                            CipherString.decode("", (short) ((seed | 0x7f0) & (~seed | ~2032))));
                    break;
                }
            case 63:
                {
                    Iterator $this$iterator = (Iterator) args[0];
                    int seed = SecureRandomSource2.nextInt();
                    // Both masks equal 0x53ed (21485), so key1 is seed XOR 0x53ed.
                    short key1 = (short) (~21485 & seed | ~seed & 0x53ed);
                    short step = (short) (SecureRandomSource2.nextInt() ^ 0x7bca);
                    int[] chars = new int["".length()];
                    CodePointIterator codePoints = new CodePointIterator("");
                    int index = 0;
                    while (codePoints.hasNext()) {
                        int codePoint = codePoints.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        chars[index] = codec.toChar(codec.codeOf(codePoint) - (index * step ^ key1));
                        // Increments index with carries
                        int carry = 1;
                        while (carry != 0) {
                            int partial = index ^ carry;
                            carry = (index & carry) << 1;
                            index = partial;
                        }
                    }
                    Intrinsics.checkNotNullParameter($this$iterator, new String(chars, 0, index));
                    result = new IndexingIterator<>($this$iterator);
                    break;
                }
            default:
                return null;
        }
        return result;
    }
}
