/*
 * Represents an immutable count of events over a time interval, with optional zone offsets for
 * each end and a required metadata object. The constructor null-checks the start, the end and the
 * metadata, requires 1 ≤ count ≤ 1,000,000, and requires the start to be strictly before the end.
 * Equality, hashing and the count and metadata getters all route through one selector-driven
 * `dispatch`. The static initializer registers a `COUNT_TOTAL` long metric with TOTAL aggregation.
 */
package app.util;

import java.time.Instant;
import java.time.ZoneOffset;

/**
 * Captures the occurrence of one or more events during the time interval specified by [[startTime]]
 * and [[endTime]].
 */
public final class CountRecord implements TimedRecord {
    private final Instant startTime;
    private final ZoneOffset startZoneOffset;
    private final Instant endTime;
    private final ZoneOffset endZoneOffset;
    public final long count;
    public final RecordMetadata metadata;
    public static final CountRecordCompanion Companion = new CountRecordCompanion(null);
    public static final MetricDescriptor<Long> COUNT_TOTAL;

    public CountRecord(Instant instant, ZoneOffset zoneOffset, Instant endTime, ZoneOffset endZoneOffset, long count, RecordMetadata recordMetadata, int n, DefaultConstructorMarker marker) {
        // `n + 32 - (n | 0x20)` equals `n & 0x20`, so bit 0x20 of the mask chooses the metadata.
        // For example, n = 32 gives 32, which is nonzero, so `RecordMetadata.EMPTY` is used; n = 0
        // gives 0, so the passed metadata is kept.
        this(instant, zoneOffset, endTime, endZoneOffset, count, (n + 32 - (n | 0x20) != 0) ? RecordMetadata.EMPTY:recordMetadata);
    }

    public CountRecord(final Instant startTime, final ZoneOffset startZoneOffset, final Instant endTime, final ZoneOffset endZoneOffset, final long count, final RecordMetadata metadata) {
        Intrinsics.checkNotNullParameter(startTime, CodecKt.decodeString("", (short)(SeedGenerator.nextInt() ^ 0xffff9ad4), (short)(SeedGenerator.nextInt() ^ 0xffffce64)));
        int endSeed = SeedGenerator.nextInt();
        // The seed is combined with a constant at run time, so the name passed to the null check
        // is only known when the constructor runs.
        Intrinsics.checkNotNullParameter(endTime, NameDecoder.decode("", (short)(~-21832 & endSeed | ~endSeed & ~0x5547)));
        int xorSeed = SeedCipherState.nextSeed();
        // `(x | c) & (~x | ~c)` is `x ^ c`, and the next line uses the same pattern, so both the
        // key and the step are seed values XORed with constants.
        short xorKey = (short)((xorSeed | 0x6790) & (~xorSeed | ~26512));
        int stepSeed = SeedCipherState.nextSeed();
        short step = (short)(~659 & stepSeed | ~stepSeed & 0x293);
        // Decodes the parameter name passed to the null check
        int[] nameChars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is shifted down by `(position × step) XOR key`, so the same input
            // character decodes differently at each position.
            nameChars[length] = codec.fromCode(codec.toCode(codePoint) - (length * step ^ xorKey));
            length++;
        }
        Intrinsics.checkNotNullParameter(metadata, new String(nameChars, 0, length));
        this.startTime = startTime;
        this.startZoneOffset = startZoneOffset;
        this.endTime = endTime;
        this.endZoneOffset = endZoneOffset;
        this.count = count;
        this.metadata = metadata;
        // The count is boxed along with a lower bound of 1 for the generic range check. A count of
        // 0 fails here, and 1,000,000 passes the upper check on the following line.
        final Long value = count;
        final Long value2 = 1L;
        int limitSeed = SeedCipherState.nextSeed();
        short limitKey = (short)(~15605 & limitSeed | ~limitSeed & 0x3cf5);
        int[] fieldChars = new int["".length()];
        CodePointReader fieldReader = new CodePointReader("");
        int fieldLength = 0;
        while (fieldReader.hasNext()) {
            int codePoint = fieldReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            // This decode subtracts `key XOR position`, which differs from the parameter-name loop
            // above.
            fieldChars[fieldLength] = codec.fromCode(codec.toCode(codePoint) - (limitKey ^ fieldLength));
            fieldLength++;
        }
        final String fieldName = new String(fieldChars, 0, fieldLength);
        RangeChecks.requireNotLess(value, value2, fieldName);
        RangeChecks.requireNotMore(count, 1000000L, fieldName);
        // This is a strict comparison: equal start and end instants are rejected as well as
        // reversed ones.
        if (!getStartTime().isBefore(getEndTime())) {
            throw new IllegalArgumentException(StringDecoder.decode("", (short)(SecureRandomSource3.nextSeed() ^ 0x27b4)).toString());
        }
    }

    // Selector-based dispatch; the divisor depends on the seed source
    private Object dispatch(final int n, final Object... args) {
        // The divisor comes from a fresh seed on each call, so the case a public method's selector
        // reaches depends on that seed.
        switch (n % (0xc90034ea ^ SeedCipherState.nextSeed())) {
            case 1: {
                return this.count;
            }
            case 993: {
                // An identity match skips every field check. Otherwise the type is checked first,
                // then the primitive count, then each object field through `Intrinsics.areEqual`,
                // which accepts null offsets.
                if (this != args[0]) {
                    if (!(args[0] instanceof CountRecord)) {
                        return false;
                    }
                    if (this.count != ((CountRecord) args[0]).count) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.getStartTime(), ((CountRecord) args[0]).getStartTime())) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.getStartZoneOffset(), ((CountRecord) args[0]).getStartZoneOffset())) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.getEndTime(), ((CountRecord) args[0]).getEndTime())) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.getEndZoneOffset(), ((CountRecord) args[0]).getEndZoneOffset())) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.getMetadata(), ((CountRecord) args[0]).getMetadata())) {
                        return false;
                    }
                }
                return true;
            }
            case 1673: {
                return this.metadata;
            }
            case 2223: {
                // startTime is not part of the hash
                int result = Long.hashCode(this.count);
                // Uses the usual ×31 accumulation; a null zone offset contributes 0 instead of
                // throwing.
                result = result * 31;
                final ZoneOffset startZoneOffset = this.getStartZoneOffset();
                result += (startZoneOffset == null) ? 0:startZoneOffset.hashCode();
                result = result * 31 + this.getEndTime().hashCode();
                result = result * 31;
                final ZoneOffset endZoneOffset = this.getEndZoneOffset();
                result += (endZoneOffset == null) ? 0:endZoneOffset.hashCode();
                return result * 31 + this.getMetadata().hashCode();
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public Object invoke(final int n, final Object... args) {
        return dispatch(n, args);
    }

    @Override
    public RecordMetadata getMetadata() {
        return (RecordMetadata)this.dispatch(245979);
    }

    public final long getCount() {
        return (Long)this.dispatch(355838);
    }

    @Override
    public int hashCode() {
        return (Integer)this.dispatch(528012);
    }

    @Override
    public boolean equals(final Object o) {
        return (Boolean)this.dispatch(144390, o);
    }

    @Override
    public Instant getStartTime() {
        return this.startTime;
    }

    @Override
    public ZoneOffset getStartZoneOffset() {
        return this.startZoneOffset;
    }

    @Override
    public Instant getEndTime() {
        return this.endTime;
    }

    @Override
    public ZoneOffset getEndZoneOffset() {
        return this.endZoneOffset;
    }

    static {
        // Runs once at class load, so `COUNT_TOTAL` is fixed before any instance is built.
        Metrics metrics = MetricDescriptor.Companion;
        AggregationType2 aggregationType = AggregationType2.TOTAL;
        int nameSeed = SeedGenerator.nextInt();
        int keySeed = SeedGenerator.nextInt();
        String metricName = TextCodec.decode("", (short)((nameSeed | 0xffff9668) & (~nameSeed | ~-27032)), (short)(~-21369 & keySeed | ~keySeed & ~0x5378));
        int shiftSeed = SeedCipherState.nextSeed();
        short shift = (short)(~16267 & shiftSeed | ~shiftSeed & 0x3f8b);
        short offset = (short)(SeedCipherState.nextSeed() ^ 0x6524);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            // Each code point is lowered by `shift + position + offset`. Position 2, for instance,
            // subtracts `shift + 2 + offset`.
            chars[length] = codec.fromCode(code - (shift + length) - offset);
            length++;
        }
        // The decoded metric name, the TOTAL aggregation and the second decoded string together
        // define the `COUNT_TOTAL` descriptor.
        COUNT_TOTAL = metrics.longMetric$connect_client_release(metricName, aggregationType, new String(chars, 0, length));
    }
}
