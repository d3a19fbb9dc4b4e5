/*
 * Represents a time interval with an optional distance, checked when built so that the start is
 * strictly before the end and any distance lies within 0 to 1,000,000 as reported by getMeters.
 * Equality, hashing and the distance getter run through a private switch whose selector is reduced
 * modulo a value from SeedCipherState.next().
 */
package app.util;

import java.time.Instant;

public final class TimeSpan2 {
    public final Instant endTime;
    public final Instant startTime;
    public final Distance length;

    public TimeSpan2(Instant instant, Instant instant2, Distance distance) {
        Intrinsics.checkNotNullParameter(instant, NameDecoder.decodeName("", (short) (SeedCipherState.next() ^ 28718), (short) (SeedCipherState.next() ^ 1308)));
        Intrinsics.checkNotNullParameter(instant2, KeyTable.decodeStringB("", (short) (SeedCipherState.next() ^ 7060)));
        this.startTime = instant;
        this.endTime = instant2;
        this.length = distance;
        // Equal instants are rejected too, so a span of zero length throws
        // IllegalArgumentException.
        if (!instant.isBefore(instant2)) {
            short key = (short) (SecureRandomSource3.next() ^ 5836);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int code = mapper.toCode(codePoint);
                codes[index] = mapper.fromCode(key + key + key + index + code);
                index++;
            }
            throw new IllegalArgumentException(new String(codes, 0, index).toString());
        }
        if (distance != null) {
            double meters = distance.getMeters();
            // Bounds are inclusive, so exactly 1,000,000 passes while 1,000,000.5 throws; NaN
            // fails both comparisons and also throws.
            if (0.0d <= meters && meters <= 1000000.0d) {
                return;
            }
            throw new IllegalArgumentException(BufferCodec.decodeLookupString("", (short) (OffsetSeed.next() ^ -20785), (short) (OffsetSeed.next() ^ -5813)).toString());
        }
    }

    public TimeSpan2(Instant instant, Instant instant2, Distance distance, int i, ConstructorMarker2 constructorMarker) {
        // Bit value 4 in the mask replaces the distance with null, whatever distance was passed.
        this(instant, instant2, (i & 4) != 0 ? null : distance);
    }

    private Object dispatchInternal(int seedA, Object... seedB) {
        switch (seedA % (0xc90034ea ^ SeedCipherState.next())) {
            case 2:
                return this.length;
            case 2223:
                // Combines the three fields with multiplier 31, hashing a null length as 0, so
                // spans equal under equals hash alike.
                return Integer.valueOf((this.startTime.hashCode() * 31 + this.endTime.hashCode()) * 31 + (this.length == null ? 0 : this.length.hashCode()));
            case 993:
                Object obj = seedB[0];
                // Equal when the same object, or another TimeSpan2 whose start, end and length all
                // match, with two null lengths counting as equal.
                return Boolean.valueOf(this == obj || ((obj instanceof TimeSpan2) && Intrinsics.areEqual(this.startTime, ((TimeSpan2) obj).startTime) && Intrinsics.areEqual(this.endTime, ((TimeSpan2) obj).endTime) && Intrinsics.areEqual(this.length, ((TimeSpan2) obj).length)));
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        return ((Boolean) dispatchInternal(85969, other)).booleanValue();
    }

    public final Instant getEndTime() {
        return this.endTime;
    }

    public final Distance getLength() {
        return (Distance) dispatchInternal(276174, new Object[0]);
    }

    public final Instant getStartTime() {
        return this.startTime;
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatchInternal(28778, new Object[0])).intValue();
    }

    public Object dispatch(int seedA, Object... seedB) {
        return dispatchInternal(seedA, seedB);
    }
}
