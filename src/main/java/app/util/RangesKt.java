/*
 * Static helpers for half-open ranges, where start is included and endExclusive is not. contains
 * and isEmpty both forward to rangeDispatch with an opcode and unbox its Boolean result.
 */
package app.util;

public final class RangesKt {

    public static <T extends Comparable<? super T>> boolean contains(OpenEndRange<T> openEndRange, T value) {
        return (boolean) rangeDispatch(329283, openEndRange, value);
    }

    public static <T extends Comparable<? super T>> boolean isEmpty(OpenEndRange<T> openEndRange) {
        return (boolean) rangeDispatch(180576, openEndRange);
    }

    // Selects the range operation from the opcode.
    public static Object rangeDispatch(int n, Object... args) {
        Boolean result;
        // The case is picked by the opcode modulo a divisor computed from
        // SeedCipherState.getKey(); unmatched remainders return null, and unboxing that null in
        // contains or isEmpty throws NullPointerException.
        switch (n % (0xc90034ea ^ SeedCipherState.getKey())) {
            case 1: {
                OpenEndRange openEndRange = (OpenEndRange) args[0];
                Comparable value = (Comparable) args[1];
                int key = ConstantPoolB.nextInt();
                Intrinsics.checkNotNullParameter(value, KeyTable.decodeStringC("", (short) ((key | 0xaa8) & (~key | ~2728))));
                // Example: with start 2 and endExclusive 5, values 2 and 4 give true, while 5 and
                // 1 give false.
                result = value.compareTo(openEndRange.getStart()) >= 0 && value.compareTo(openEndRange.getEndExclusive()) < 0;
                break;
            }
            case 2: {
                OpenEndRange openEndRange = (OpenEndRange) args[0];
                // Empty when start is at or beyond endExclusive; start 3 with endExclusive 3
                // counts as empty.
                result = openEndRange.getStart().compareTo(openEndRange.getEndExclusive()) >= 0;
                break;
            }
            default: {
                return null;
            }
        }
        return result;
    }

    public static int coerceAtLeast(int value, int minimumValue) {
        // Example: coerceAtLeast(-1, 0) returns 0, and coerceAtLeast(7, 0) returns 7.
        return value < minimumValue ? minimumValue : value;
    }
}
