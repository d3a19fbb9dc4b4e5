/*
 * Orders Comparable values from largest to smallest by comparing the second argument against the
 * first, after rejecting a null on either side through Intrinsics.checkNotNullParameter;
 * reversed() hands back NaturalOrderComparator.INSTANCE. INSTANCE is the single shared object, and
 * compare and reversed send fixed codes to handle, whose case depends on the modulus built from
 * SeedCipherState.get().
 */
package app.util;

import java.util.Comparator;

public final class ReverseNaturalOrder implements Comparator {

    public static final ReverseNaturalOrder INSTANCE = new ReverseNaturalOrder();

    private ReverseNaturalOrder() {
    }

    // Routes an operation code to its implementation.
    private Object handle(int opcode, Object...args) {
        switch (opcode % (0xc90034ea ^ SeedCipherState.get())) {
            case 698:
                Object arg1 = args[0];
                Object arg2 = args[1];
                // An argument that is not Comparable fails here with ClassCastException, before
                // any null check.
                Comparable a = (Comparable) arg1;
                Comparable b = (Comparable) arg2;
                {
                    // decodes the message passed to the null check
                    int seed = ConstantPoolC.get();
                    // (seed | c) & (~seed | ~c) equals seed XOR c, so the key is the seed XOR the
                    // constant, cut to 16 bits.
                    short key = (short)((seed | 0xffff87de) & (~seed | ~-30754));
                    int[] chars = new int["\030".length()];
                    CodePointIterator iter = new CodePointIterator("\030");
                    int idx = 0;
                    while (iter.hasNext()) {
                        int codePoint = iter.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The mask expression is key XOR idx, so each character's shift changes
                        // with its position.
                        int standardEncoding = codec.offset(codePoint) - (key & ~idx | idx & ~key);
                        chars[idx] = codec.encode(standardEncoding);
                        // adds one to idx by carrying bits
                        int carry = 1;
                        while (carry != 0) {
                            int sum = idx ^ carry;
                            carry = (idx & carry) << 1;
                            idx = sum;
                        }
                    }
                    // The decoded text of idx characters is only the message for the null check; a
                    // null a throws before compareTo is reached.
                    Intrinsics.checkNotNullParameter(a, new String(chars, 0, idx));
                }
                {
                    // decodes the message passed to the null check
                    int seed2 = ConstantSourceF.get();
                    short key2 = (short)((seed2 | 0x309c) & (~seed2 | ~12444));
                    int[] chars2 = new int["=".length()];
                    CodePointIterator iter2 = new CodePointIterator("=");
                    int idx2 = 0;
                    while (iter2.hasNext()) {
                        int codePoint2 = iter2.nextCodePoint();
                        CharCodec codec2 = CharCodec.of(codePoint2);
                        int standardEncoding2 = codec2.offset(codePoint2);
                        short[] keys = KeyTable.keys;
                        short tableKey = keys[idx2 % keys.length];
                        // (k & k) + (k | k) is k + k, so shift is twice key2 plus the index.
                        int shift = (key2 & key2) + (key2 | key2) + idx2;
                        int mixed = ~shift & tableKey | ~tableKey & shift;
                        // (m & s) + (m | s) equals m + s; for m = 5 and s = 3 that is 1 + 7 = 8.
                        chars2[idx2] = codec2.encode((mixed & standardEncoding2) + (mixed | standardEncoding2));
                        // adds one to idx2 by carrying bits
                        int carry = 1;
                        while (carry != 0) {
                            int sum = idx2 ^ carry;
                            carry = (idx2 & carry) << 1;
                            idx2 = sum;
                        }
                    }
                    Intrinsics.checkNotNullParameter(b, new String(chars2, 0, idx2));
                }
                // Swapping the operands reverses the order: compare(1, 2) returns 2.compareTo(1),
                // a positive value, so 1 sorts after 2.
                return b.compareTo(a);
            case 3709:
                return NaturalOrderComparator.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Unboxing throws NullPointerException if handle returns null, as its default case does.
        return (Integer) handle(0x5D872, o1, o2);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator)handle(0x48386);
    }

    public Object dispatch(int opcode, Object...args) {
        return handle(opcode, args);
    }
}
