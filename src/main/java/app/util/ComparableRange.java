/*
 * A half-open range from start up to but not including endExclusive, over Comparable values. Every
 * public method calls dispatch with a fixed code, and the remainder of that code against a
 * run-time modulus picks the case. Emptiness and containment are left to _Ranges. The constructor
 * null-checks both bounds, using parameter names decoded at run time.
 */
package app.util;

public class ComparableRange<T extends Comparable<? super T>> implements HalfOpenRange<T> {

    public final T start;
    public final T endExclusive;

    public ComparableRange(T start, T endExclusive) {
        int key = RandomGenerator.text();
        short num = (short) (~-6754 & key | ~key & ~0x1a61);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec glyph = CharCodec.of(codePoint);
            // (num & num) + (num | num) is 2 * num, so shift is 2 * num + index: num 4 at index 2
            // shifts by 10.
            int shift = (num & num) + (num | num) + index;
            codePoints[index] = glyph.fromOffset(shift + glyph.toOffset(codePoint));
            index++;
        }
        String str2 = new String(codePoints, 0, index);
        // A null start is rejected before any field is set, so both fields are always non-null.
        Checks.checkNotNullParameter(start, str2);
        int key3 = Element2.number();
        int key4 = Element2.number();
        String str4 = ShiftDecoder.decode("", (short) ((key3 | 0x277a) & (~key3 | ~10106)),
                (short) (~12268 & key4 | ~key4 & 0x2fec));
        Checks.checkNotNullParameter(endExclusive, str4);
        this.start = start;
        this.endExclusive = endExclusive;
    }

    private Object dispatch(int operation, Object... params) {
        // A code that matches no case returns null. contains, equals, hashCode and isEmpty cast
        // the result to a primitive, so they depend on their codes leaving a matching remainder.
        switch (operation % (0xc90034ea ^ CounterSource.value())) {
            case 733:
                Comparable value = (Comparable<?>) params[0];
                return (boolean) _Ranges.contains(this, value);
            case 993:
                Object other = params[0];
                if (other instanceof ComparableRange) {
                    // Any two empty ranges are equal whatever their bounds, so [5, 3) equals [9,
                    // 1).
                    if (_Ranges.isEmpty(this)) {
                        ComparableRange it = (ComparableRange<?>) other;
                        if (_Ranges.isEmpty(it)) {
                            return (boolean) true;
                        }
                    }
                    // Non-empty ranges are equal only when both bounds match under
                    // Checks.areEqual.
                    return (boolean) Checks.areEqual(start, ((ComparableRange) other).start)
                            && Checks.areEqual(endExclusive, ((ComparableRange) other).endExclusive);
                }

                // Anything that is not a ComparableRange, null included, is unequal.
                return (boolean) false;
            case 1428:
                return (T) endExclusive;
            case 1912:
                return (T) start;
            case 2223:
                // Every empty range hashes to -1, which matches equals treating all empty ranges
                // as equal. Otherwise Integer bounds 2 and 5 give 31 * 2 + 5 = 67.
                return _Ranges.isEmpty(this) ? -1 : 31 * start.hashCode() + endExclusive.hashCode();
            case 2411:
                return (boolean) _Ranges.isEmpty(this);
            case 4422:
                short num = (short) (Element11.number() ^ 0xffff9bf9);
                // Joins start, a decoded separator and endExclusive.
                return start + StringDecryptor.decodeStringA("", num) + endExclusive;
            default:
                return null;
        }
    }

    @Override
    public boolean contains(T value) {
        return (boolean) dispatch(245039, value);
    }

    @Override
    public boolean equals(Object object) {
        return (boolean) dispatch(176256, object);
    }

    @Override
    public T getEndExclusive() {
        return (T) dispatch(309466);
    }

    @Override
    public T getStart() {
        return (T) dispatch(495835);
    }

    @Override
    public int hashCode() {
        return (int) dispatch(427103);
    }

    @Override
    public boolean isEmpty() {
        return (boolean) dispatch(18344);
    }

    @Override
    public String toString() {
        return (String) dispatch(275283);
    }

    @Override
    public Object invoke(int operation, Object... params) {
        return dispatch(operation, params);
    }
}
