/*
 * Pairs an instant and an optional zone offset with a metadata record, as an immutable value. The
 * constructor null-checks time and metadata but accepts a null offset. equals and hashCode use all
 * three fields, so equal values hash alike. getMetadata, equals and hashCode go through handle,
 * while getTime and getZoneOffset read their fields directly. A second constructor takes a bit
 * mask that can replace the metadata with RecordMetadata.EMPTY.
 */
package app.util;

import java.time.Instant;
import java.time.ZoneOffset;

/**
 * Class representing Metadata Record attached to the timestamp.
 *
 * @param time Time which the metadata is attached to.
 * @param metadata Metadata record.
 */
public final class TimestampedMetadata implements Record2 {
    private final Instant time;
    /**
     * May be null. hashCode counts a null offset as 0.
     */
    private final ZoneOffset zoneOffset;
    public final RecordMetadata metadata;

    public TimestampedMetadata(Instant time, ZoneOffset zoneOffset, RecordMetadata metadata) {
        // A seed-derived short keys the name passed to the null check on time.
        int seed = ClassHashes.hash();
        Intrinsics.checkNotNullParameter(time, ShortKeyDecoder.decode("", (short) ((5836 & seed) | ((~seed) & (-5837)))));
        // A key and a mask from two seeds. Each code point of the name is shifted by the key plus
        // its index minus the mask.
        int seed2 = MaskSource.next();
        short key = (short) ((seed2 | (-7888)) & ((~seed2) | 7887));
        int seed3 = MaskSource.next();
        short mask = (short) ((21991 & seed3) | ((~seed3) & (-21992)));
        // Decode the parameter name used in the null check
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasMore()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[count] = codec.fromOffset(key + count + codec.offset(codePoint) - mask);
            count++;
        }
        // metadata must be non-null, which the hashCode branch relies on when it calls
        // getMetadata().hashCode().
        Intrinsics.checkNotNullParameter(metadata, new String(codePoints, 0, count));
        this.time = time;
        this.zoneOffset = zoneOffset;
        this.metadata = metadata;
    }

    public /* synthetic */ TimestampedMetadata(Instant instant, ZoneOffset zoneOffset, RecordMetadata recordMetadata, int i, ConstructorMarker2 constructorMarker2) {
        // Bit 4 of the mask picks the default. With i = 4 the given metadata is ignored and EMPTY
        // is used, while with i = 0 the given value is kept.
        this(instant, zoneOffset, (i & 4) != 0 ? RecordMetadata.EMPTY : recordMetadata);
    }

    private Object handle(int selector, Object... args) {
        Object result;
        switch (selector % (0xc90034ea ^ SeedCipherState.key())) {
            case 993:
                {
                    Object other = args[0];
                    boolean areZoneOffsetsEqual;
                    // A reference to itself is equal without any field comparison.
                    if (this == other) {
                        areZoneOffsetsEqual = true;
                    } else if (!(other instanceof TimestampedMetadata)) {
                        areZoneOffsetsEqual = false;
                    } else {
                        // Fields are compared in the order time, offset, metadata, and the first
                        // mismatch decides the result as false.
                        Instant time1 = getTime();
                        TimestampedMetadata otherTImedMeta = (TimestampedMetadata) other;
                        Instant time2 = otherTImedMeta.getTime();
                        if (!Intrinsics.areEqual(time1, time2)) {
                            areZoneOffsetsEqual = false;
                        } else {
                            ZoneOffset zOff1 = getZoneOffset();
                            ZoneOffset zOff2 = otherTImedMeta.getZoneOffset();
                            if (!Intrinsics.areEqual(zOff1, zOff2)) {
                                areZoneOffsetsEqual = false;
                            } else {
                                RecordMetadata meta1 = getMetadata();
                                RecordMetadata meta2 = otherTImedMeta.getMetadata();
                                if (!Intrinsics.areEqual(meta1, meta2)) {
                                    areZoneOffsetsEqual = false;
                                } else {
                                    areZoneOffsetsEqual = true;
                                }
                            }
                        }
                    }
                    // True only when all three field comparisons passed, or when other is this
                    // same object.
                    result = areZoneOffsetsEqual;
                    break;
                }
            case 1673:
                result = metadata;
                break;
            case 2223:
                {
                    // The hash is ((time·31) + offset)·31 + metadata. For example, time hash 1, a
                    // null offset and metadata hash 2 give (31 + 0)·31 + 2 = 963.
                    int hash = getTime().hashCode() * 31;
                    ZoneOffset offset = getZoneOffset();
                    // A null offset adds 0, so this branch never dereferences it.
                    int hashCode = offset != null ? offset.hashCode() : 0;
                    hash = (hash + hashCode) * 31;
                    result = hash + getMetadata().hashCode();
                    break;
                }
            default:
                // Selectors that handle does not match return null, and callers unbox the result.
                return null;
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        return ((Boolean) handle(250610, other)).booleanValue();
    }

    @Override
    public RecordMetadata getMetadata() {
        return (RecordMetadata) handle(166314, new Object[0]);
    }

    @Override
    public Instant getTime() {
        return time;
    }

    @Override
    public ZoneOffset getZoneOffset() {
        return zoneOffset;
    }

    @Override
    public int hashCode() {
        return ((Integer) handle(480213, new Object[0])).intValue();
    }

    @Override
    public Object callDispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
