/*
 * Static helpers for inclusive ranges of Comparable values: a membership test that rejects a null
 * value and checks it against both ends, and an emptiness test. Both are also reachable through
 * staticDispatch.
 */
package app.util;

public final class ClosedRangeKt {
    public static <T extends Comparable<? super T>> boolean contains(ClosedRange<T> closedRange, T t) {
        // Decodes the obfuscated string passed to the null check.
        short key = (short) (ConstantSourceF.get() ^ 0x6f62);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            decoded[index] = codec.encode(codec.offset(codePoint) - (key + index));
            index++;
        }
        Intrinsics.checkNotNullParameter(t, new String(decoded, 0, index));
        // Both bounds are inclusive. For the range 1..5, t=0 fails here, t=5 passes the next
        // check, and t=6 falls through to false.
        if (t.compareTo(closedRange.getStart()) < 0) return false;
        if (t.compareTo(closedRange.getEndInclusive()) <= 0) return true;
        return false;
    }

    public static <T extends Comparable<? super T>> boolean isEmpty(ClosedRange<T> closedRange) {
        // A range counts as empty only when its start is above its end, so 3..3 holds one value
        // and 5..1 is empty.
        if (closedRange.getStart().compareTo(closedRange.getEndInclusive()) <= 0) return false;
        return true;
    }

    // Routes an encoded member id to the matching static member.
    public static Object staticDispatch(int id, Object... args) {
        switch (id % (0xc90034ea ^ SeedCipherState.get())) {
            case 1:
                return contains((ClosedRange<Comparable<Object>>) args[0], (Comparable<Object>) args[1]);
            case 2:
                return isEmpty((ClosedRange<Comparable<Object>>) args[0]);
            default:
                return null;
        }
    }
}
