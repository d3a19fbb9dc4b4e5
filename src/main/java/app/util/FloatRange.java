/*
 * Models a half-open float interval that includes start and excludes endExclusive, answering a
 * Comparable-typed range interface by boxing the bounds. Each public method forwards a selector to
 * dispatch, whose branches hold the logic, and equals and hashCode treat all empty ranges as one
 * value.
 */
package app.util;

public final class FloatRange implements OpenEndRange {

    public final float start;
    public final float endExclusive;

    public FloatRange(float start, float endExclusive) {
        this.start = start;
        this.endExclusive = endExclusive;
    }

    @Override
    public Comparable getStart() {
        return (Comparable) dispatch(304639);
    }

    @Override
    public Comparable getEndExclusive() {
        return (Comparable) dispatch(17361);
    }

    @Override
    public boolean contains(Comparable value) {
        return (boolean) dispatch(213173, value);
    }

    @Override
    public boolean isEmpty() {
        return (boolean) dispatch(262650);
    }

    @Override
    public boolean equals(Object other) {
        return (boolean) dispatch(993, other);
    }

    @Override
    public int hashCode() {
        return (int) dispatch(12845);
    }

    @Override
    public String toString() {
        return (String) dispatch(269972);
    }

    private Object dispatch(int i, Object... args) {
        Object result;
        // The selector is reduced modulo a value derived from DispatchKey.value() to choose the
        // branch.
        switch (i % (0xc90034ea ^ DispatchKey.value())) {
            // isEmpty()
            case 2411:
                // Written as a negated less-than so that a NaN bound, which fails every
                // comparison, makes the range empty; start equal to endExclusive is empty too.
                result = (!(start < endExclusive));
                return result;

            // contains(Comparable)
            case 733:
                // The argument must be a Number or the cast throws; e.g. for [1, 3), 1 is
                // contained and 3 is not.
                float value = ((Number) (Comparable) args[0]).floatValue();
                result = value >= start && value < endExclusive;
                return result;

            // equals(Object)
            case 993:
                if (args[0] instanceof FloatRange) {
                    // Any two empty ranges are equal whatever their bounds, so [5, 2) equals [9,
                    // 0); non-empty ranges need both bounds equal.
                    result = isEmpty() && ((FloatRange) args[0]).isEmpty()
                            || (start == ((FloatRange) args[0]).start
                            && endExclusive == ((FloatRange) args[0]).endExclusive);
                } else {
                    result = false;
                }

                return result;

            // hashCode()
            case 2223:
                // All empty ranges hash to -1 to stay consistent with equals; others combine the
                // two bound hashes with multiplier 31.
                result = isEmpty()
                        ? -1
                        : 31 * Float.hashCode(start) + Float.hashCode(endExclusive);
                return result;

            // toString()
            case 4422: {
                // The result is start, then the decoded text, then endExclusive.
                StringBuilder builder = new StringBuilder().append(start);
                // decode the obfuscated separator text
                int key = RangeStringKey.value();
                short mask = (short) (key ^ 0x68bb);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int decoded = mapper.decode(codePoint);
                    short[] keys = KeyTable.keys;
                    short keyShort = keys[count % keys.length];
                    // Each code point is shifted back by a KeyTable.keys entry, cycled by
                    // position, XORed with the mask plus that position.
                    codePoints[count] = mapper.encode(decoded - (keyShort ^ (mask + count)));
                    count++;
                }
                result = builder.append(new String(codePoints, 0, count)).append(endExclusive).toString();
                return result;
            }

            // getEndExclusive()
            case 1428:
                result = Float.valueOf(this.endExclusive);
                return result;

            // getStart()
            case 1912:
                result = Float.valueOf(this.start);
                return result;
        }

        return null;
    }

    @Override
    public Object call(int i, Object... args) {
        return dispatch(i, args);
    }

}
