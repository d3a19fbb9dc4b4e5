/*
 * Keeps a 32-slot table of mixing state with a cursor. cN scrambles a few slots, moves the cursor
 * and returns one slot. nextLong joins two cN outputs into a long. The classHash methods fill a
 * shared cachedValue once under a lock, from a class-name hash or, when the lookup throws, from
 * the generator. Most of the public int accessors pass straight through to SeedCipherState.
 */
package app.util;

public class ConstantPoolC {
    /**
     * Thirty-two state slots. read uses only the low 32 bits of each, and write stores a
     * sign-extended int.
     */
    private static long T00 = 3769775833463424596L;
    private static long T01 = 7206957085252308618L;
    private static long T02 = 4848849153871529968L;
    private static long T03 = 6697306547303180335L;
    private static long T04 = 8619874193720020913L;
    private static long T05 = 6105540842097867282L;
    private static long T06 = 4230369901240769313L;
    private static long T07 = 6610792931073791558L;
    private static long T08 = 4283482269560423297L;
    private static long T09 = 2642065336960904459L;
    private static long T10 = 2632031322077524287L;
    private static long T11 = 188814317797969874L;
    private static long T12 = 2979017951535558937L;
    private static long T13 = 2501901131579621566L;
    private static long T14 = 7951818731642423239L;
    private static long T15 = 1714309238477656857L;
    private static long T16 = 5387004265204977333L;
    private static long T17 = 3882243965740581636L;
    private static long T18 = 8293474802322891202L;
    private static long T19 = 8859682446966327198L;
    private static long T20 = 3366273210944040206L;
    private static long T21 = 3734165911317230705L;
    private static long T22 = 6107372824655794792L;
    private static long T23 = 3812408331906113795L;
    private static long T24 = 7503619813765464686L;
    private static long T25 = 5026789831257764125L;
    private static long T26 = 2976137005802134503L;
    private static long T27 = 6676588846977310072L;
    private static long T28 = 7375776017022020230L;
    private static long T29 = 454282375703881732L;
    private static long T30 = 6625780975241940746L;
    private static long T31 = 973230341549954300L;
    /**
     * It is volatile so that the unlocked first check in both classHash methods sees a true that
     * another thread wrote while holding LOCK.
     */
    private static volatile boolean initialized = false;
    /**
     * Shared by both classHash methods: whichever fills it first decides the value, and
     * classHashInt returns its low 32 bits.
     */
    private static long cachedValue = 0x20;
    /**
     * Cursor into the slot table; cN keeps it in 0..31.
     */
    private static int _cp = 0x00;
    private static final Object LOCK = new Object();

    // Mixes the 32-slot state table and advances the cursor by one slot.
    private static int cN() {
        // The + binds before &, so indexes wrap mod 32: for _cp = 0 this reads slot 31, the one
        // just before the cursor.
        int a0 = read(_cp + 31 & 0x1f);
        int a1 = read(_cp);
        int a2 = mixRight(8, read(_cp + 3 & 0x1f));
        // (x | y) & (~x | ~y) equals x ^ y, so b is a1 XOR a2. The same identity appears in
        // mixLeft, mixRight and the writes below.
        int b = (a1 | a2) & (~a1 | ~a2);
        int k = _cp;
        // (k & 0x18) + (k | 0x18) equals k + 0x18, so this reads slot (_cp + 24) mod 32.
        int b2 = mixLeft(-19, read((k & 0x18) + (k | 0x18) & 0x1f));
        int m = _cp;
        int n = 10;
        // The loop adds n to m with XOR and carry, leaving m = _cp + 10. The index -1 - (-1 - m |
        // -1 - 31) is m & 31 by De Morgan, which selects slot (_cp + 10) mod 32.
        while (n != 0) {
            int tmp = m ^ n;
            n = (m & n) << 1;
            m = tmp;
        }
        int b3 = mixLeft(-14, read(-1 - (-1 - m | -1 - 31)));
        // ~b3 & b2 | ~b2 & b3 is b2 ^ b3.
        int b4 = ~b3 & b2 | ~b2 & b3;
        write(_cp, (b | b4) & (~b | ~b4));
        int q = _cp;
        int r = 31;
        // The same carry-add gives q = _cp + 31, so the second write goes to the slot before the
        // cursor.
        while (r != 0) {
            int tmp = q ^ r;
            r = (q & r) << 1;
            q = tmp;
        }
        // Both mixLeft calls shift left, giving a0 ^ (a0 << 11) ^ b ^ (b << 7).
        int b5 = mixLeft(-11, a0) ^ mixLeft(-7, b);
        int b6 = mixLeft(-13, b4);
        write(q & 0x1f, ~b6 & b5 | ~b5 & b6);
        int idx3 = _cp + 31;
        // idx3 + 31 - (idx3 | 31) equals idx3 & 31, which moves the cursor back one slot with
        // wrap-around: 5 becomes 4, and 0 becomes 31.
        _cp = idx3 + 31 - (idx3 | 0x1f);
        if (ConstantPoolC.class.isMemberClass()) {
            // a0 + b4 - (a0 & b4) equals a0 | b4.
            write(_cp, a0 + b4 - (a0 & b4));
        }
        // Without the member-class write, the new cursor equals q & 0x1f, so this returns the b5 ^
        // b6 value just stored.
        return read(_cp);
    }

    /**
     * The shift argument is negated, so mixLeft(-11, x) is x ^ (x << 11). Java masks int shift
     * counts to 0..31.
     */
    private static int mixLeft(int shift, int value) {
        int shifted = value << -shift;
        return (shifted | value) & (~shifted | ~value);
    }

    /**
     * mixRight(8, x) is x ^ (x >>> 8).
     */
    private static int mixRight(int shift, int value) {
        int shifted = value >>> shift;
        return (shifted | value) & (~shifted | ~value);
    }

    /**
     * Slots outside 0..31 read as 0. cN only passes masked indexes or the cursor, which is always
     * in 0..31.
     */
    private static int read(int slot) {
        switch (slot) {
            case 0:
                return (int) T00;
            case 1:
                return (int) T01;
            case 2:
                return (int) T02;
            case 3:
                return (int) T03;
            case 4:
                return (int) T04;
            case 5:
                return (int) T05;
            case 6:
                return (int) T06;
            case 7:
                return (int) T07;
            case 8:
                return (int) T08;
            case 9:
                return (int) T09;
            case 10:
                return (int) T10;
            case 11:
                return (int) T11;
            case 12:
                return (int) T12;
            case 13:
                return (int) T13;
            case 14:
                return (int) T14;
            case 15:
                return (int) T15;
            case 16:
                return (int) T16;
            case 17:
                return (int) T17;
            case 18:
                return (int) T18;
            case 19:
                return (int) T19;
            case 20:
                return (int) T20;
            case 21:
                return (int) T21;
            case 22:
                return (int) T22;
            case 23:
                return (int) T23;
            case 24:
                return (int) T24;
            case 25:
                return (int) T25;
            case 26:
                return (int) T26;
            case 27:
                return (int) T27;
            case 28:
                return (int) T28;
            case 29:
                return (int) T29;
            case 30:
                return (int) T30;
            case 31:
                return (int) T31;
            default:
                return 0;
        }
    }

    /**
     * The int is widened with sign extension into the long slot. Out-of-range slots are ignored.
     */
    private static void write(int slot, int value) {
        switch (slot) {
            case 0:
                T00 = value;
                break;
            case 1:
                T01 = value;
                break;
            case 2:
                T02 = value;
                break;
            case 3:
                T03 = value;
                break;
            case 4:
                T04 = value;
                break;
            case 5:
                T05 = value;
                break;
            case 6:
                T06 = value;
                break;
            case 7:
                T07 = value;
                break;
            case 8:
                T08 = value;
                break;
            case 9:
                T09 = value;
                break;
            case 10:
                T10 = value;
                break;
            case 11:
                T11 = value;
                break;
            case 12:
                T12 = value;
                break;
            case 13:
                T13 = value;
                break;
            case 14:
                T14 = value;
                break;
            case 15:
                T15 = value;
                break;
            case 16:
                T16 = value;
                break;
            case 17:
                T17 = value;
                break;
            case 18:
                T18 = value;
                break;
            case 19:
                T19 = value;
                break;
            case 20:
                T20 = value;
                break;
            case 21:
                T21 = value;
                break;
            case 22:
                T22 = value;
                break;
            case 23:
                T23 = value;
                break;
            case 24:
                T24 = value;
                break;
            case 25:
                T25 = value;
                break;
            case 26:
                T26 = value;
                break;
            case 27:
                T27 = value;
                break;
            case 28:
                T28 = value;
                break;
            case 29:
                T29 = value;
                break;
            case 30:
                T30 = value;
                break;
            case 31:
                T31 = value;
                break;
            default:
                break;
        }
    }

    // Combines two generator outputs into one long: high word first, then low word.
    private static long nextLong() {
        // -1L - x is ~x, so this is ~(~hi & ~lo), which equals hi | lo. The mask on the second
        // output stops a negative int from sign-extending into the high word.
        return -1L - (-1L - ((long) cN() << 32) & -1L - (cN() & 0xffffffffL));
    }

    public static long classHashLong() {
        if (!initialized) {
            // Double-checked locking: only the thread holding LOCK initializes, and any other
            // thread rechecks the flag after it gets the lock.
            synchronized (LOCK) {
                if (!initialized) {
                    try {
                        cachedValue = Class.forName("4${").hashCode();
                    } catch (Exception e) {
                        // Falls back to the generator when the class lookup fails.
                        for (long i = 4756; i < 4766; i += 1) {
                            // Runs ten times (4756 to 4765). Only the last output stays in
                            // cachedValue; the earlier ones just advance the table.
                            cachedValue = nextLong();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return cachedValue;
    }

    public static int classHashInt() {
        if (!initialized) {
            synchronized (LOCK) {
                if (!initialized) {
                    try {
                        int hashCode = Class.forName("%%=").hashCode();
                        // (h & 1) + (h | 1) equals h + 1, so a hash of 41 caches 42.
                        cachedValue = (hashCode & 1) + (hashCode | 1);
                    } catch (Exception e) {
                        // Falls back to the generator when the class lookup fails.
                        for (long i = 456; i < 466; i += 1) {
                            cachedValue = nextLong();
                        }
                        initialized = true;
                    }
                }
            }
        }
        // The cast keeps the low 32 bits, including when classHashLong filled the value.
        return ((int) cachedValue);
    }

    /**
     * Returns text unchanged, and the keys are not read. decodeName below behaves the same way.
     */
    public static String decodeFormat(String text, int... keys) {
        return text;
    }

    public static String decodeName(String text, int... keys) {
        return text;
    }

    /**
     * Each accessor from here on returns SeedCipherState.loadIntValue(), except nextValue, which
     * returns classHashInt().
     */
    public static int get() {
        return SeedCipherState.loadIntValue();
    }

    public static int getValue() {
        return SeedCipherState.loadIntValue();
    }

    public static int nextInt() {
        return SeedCipherState.loadIntValue();
    }

    public static int nextSlot() {
        return SeedCipherState.loadIntValue();
    }

    public static int nextValue() {
        return classHashInt();
    }

    public static int seed() {
        return SeedCipherState.loadIntValue();
    }

    public static int value() {
        return SeedCipherState.loadIntValue();
    }

    public static int next() {
        return SeedCipherState.loadIntValue();
    }
}
