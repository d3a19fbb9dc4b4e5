/*
 * A closed range of comparable values whose constructor requires both bounds to be non-null.
 * Emptiness and containment come from ClosedRangeDefaults. equals, hashCode, toString and contains
 * pass fixed codes to handle, which reduces each code to pick the operation. In handle, empty
 * ranges compare equal regardless of their bounds and all hash to -1.
 */
package app.util;

public class ValueRange<T extends Comparable<? super T>> implements ClosedRange<T> {
    public final T start;
    public final T endInclusive;

    public ValueRange(T start, T endInclusive) {
        int seed = DecodeSeed.value();
        int seed1 = DecodeSeed.value();
        Intrinsics.checkNotNullParameter(start,
                StringDecoder.decode("", (short) ((seed | 0xffffd61d) & (~seed | ~-10723)),
                        (short) ((seed1 | 0xffffa89a) & (~seed1 | ~-22374))));
        int mask = DecodeMask.value();
        Intrinsics.checkNotNullParameter(endInclusive,
                ReferencedKeysIntArray.getString("", (short) ((mask | 0xffffa0cb) & (~mask | ~-24373))));
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public T getEndInclusive() {
        return this.endInclusive;
    }

    @Override
    public T getStart() {
        return this.start;
    }

    @Override
    public boolean isEmpty() {
        return ClosedRangeDefaults.isEmpty(this);
    }

    public boolean equals(Object obj) {
        return (Boolean) handle(43481, obj);
    }

    public int hashCode() {
        return (Integer) handle(448347);
    }

    public String toString() {
        return (String) handle(20355);
    }

    // Runs the operation selected by the code, reduced modulo a seed-derived value.
    private Object handle(int code, Object... args) {
        switch (code % (SeedCipherState.seed() ^ 0xC90034EA)) {
            case 733:
                return ClosedRangeDefaults.contains(this, (T) args[0]);
            case 993:
                Object other = args[0];
                // Anything that is not a ValueRange is unequal; subclass instances pass this test.
                if (!(other instanceof ValueRange)) return false;
                // Bounds are compared only when at least one range is non-empty, so two empty
                // ranges are equal whatever their bounds.
                if (!ClosedRangeDefaults.isEmpty(this) || !ClosedRangeDefaults.isEmpty((ValueRange) other)) {
                    Object start = this.start;
                    ValueRange range = (ValueRange) other;
                    if (!Intrinsics.areEqual(start, range.start) || !Intrinsics.areEqual(this.endInclusive, range.endInclusive)) {
                        return false;
                    }
                }
                return true;
            case 1429:
                return this.endInclusive;
            case 1912:
                return this.start;
            case 2223:
                if (!ClosedRangeDefaults.isEmpty(this)) {
                    // Start hash times 31 plus end hash, with int overflow wrapping silently.
                    int hash = (this.start.hashCode() * 31) + this.endInclusive.hashCode();
                    int carry = 0;
                    // Adds carry into hash without the + operator: XOR gives the carry-free sum
                    // and AND shifted left gives the new carry, repeated until no carry remains.
                    // With carry starting at 0 the loop makes one pass and leaves hash unchanged.
                    do {
                        int sum = hash ^ carry;
                        carry = (hash & carry) << 1;
                        hash = sum;
                    } while (carry != 0);
                    return hash;
                }
                // Every empty range hashes to -1, which keeps hashCode consistent with equals
                // treating all empty ranges as equal.
                return -1;
            case 2411:
                return ClosedRangeDefaults.isEmpty(this);
            case 4422:
                StringBuilder builder = new StringBuilder().append(this.start);
                int seed = DecodeSeed.value();
                short offset = (short) (~-3744 & seed | ~seed & ~0xe9f);
                short step = (short) (DecodeSeed.value() ^ 0xffffbe93);
                // Decodes the text placed between the two bounds.
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int charCode = codec.toCode(codePoint);
                    short[] keys = ReferencedKeysIntArray.keys;
                    short key = keys[index % keys.length];
                    // The shift grows with the position, index*step+offset. The expression below
                    // is key XOR shift, written as (a|b)&(~a|~b), and that value is subtracted
                    // from the character code.
                    int shift = index * step + offset;
                    codePoints[index] = codec.fromCode(charCode - ((key | shift) & (~key | ~shift)));
                    int increment = 1;
                    // Same carry loop as the hash, here adding 1 to index. index both picks the
                    // cycling key and counts the decoded code points used to build the String.
                    while (increment != 0) {
                        int next = index ^ increment;
                        increment = (index & increment) << 1;
                        index = next;
                    }
                }
                // Produces the start, then the decoded text, then endInclusive, each bound
                // converted through StringBuilder.append.
                return builder.append(new String(codePoints, 0, index)).append(this.endInclusive).toString();
        }
        return null;
    }

    @Override
    public boolean contains(T value) {
        return ((Boolean) handle(452168, value)).booleanValue();
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
