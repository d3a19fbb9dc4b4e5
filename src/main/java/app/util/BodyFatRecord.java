/*
 * Holds one body-fat reading: a time, an optional zone offset, a percentage and metadata, with the
 * percentage range-checked in the constructor. Equality, hashing and the percentage and metadata
 * getters all pass through one private invoke method that picks its work from an opcode, and
 * dispatch exposes the same switch to callers of the Record2 interface. The secondary constructor
 * lets a bit mask swap in RecordMetadata.EMPTY before it delegates to the main constructor.
 */
package app.util;

import java.time.Instant;
import java.time.ZoneOffset;

public final class BodyFatRecord implements app.util.Record2 {
    private final Instant time;
    private final ZoneOffset zoneOffset;

    public final Percentage percentage;

    public final RecordMetadata metadata;

    /**
     * Reduces the opcode by a modulus derived from SeedCipherState.value() and selects a case; any
     * remainder without a case yields null.
     */
    private Object invoke(int opcode, Object... args) {
        Object result;
        switch (opcode % (0xc90034ea ^ SeedCipherState.value())) {
            case 1:
                result = this.percentage;
                break;
            case 993:
                Object obj = (Object) args[0];
                // Equal when it is the same object, or another BodyFatRecord whose percentage,
                // time, zone offset and metadata all match through Intrinsics.areEqual; metadata
                // is read through getMetadata, so the comparison itself goes back through invoke.
                boolean isEqual = this == obj ||
                        ((obj instanceof BodyFatRecord) && Intrinsics.areEqual(this.percentage, ((BodyFatRecord) obj).percentage) && Intrinsics.areEqual(getTime(), ((BodyFatRecord) obj).getTime()) && Intrinsics.areEqual(getZoneOffset(), ((BodyFatRecord) obj).getZoneOffset()) && Intrinsics.areEqual(getMetadata(), ((BodyFatRecord) obj).getMetadata()));
                result = Boolean.valueOf(isEqual);
                break;
            case 1673:
                result = this.metadata;
                break;
            case 2223:
                // Folds the four parts with multiplier 31 in the order percentage, time, zone
                // offset, metadata; a null zone offset adds 0, since the constructor does not
                // null-check it.
                int iHashCode = ((((((this.percentage.hashCode() * 31) + getTime().hashCode()) * 31) + (getZoneOffset() != null ? getZoneOffset().hashCode() : 0)) * 31) + getMetadata().hashCode());
                result = Integer.valueOf(iHashCode);
                break;
            default:
                result = null;
        }
        return result;
    }

    @Override
    public Instant getTime() {
        return this.time;
    }

    @Override
    public ZoneOffset getZoneOffset() {
        return this.zoneOffset;
    }

    public final Percentage getPercentage() {
        return (Percentage) invoke(419570);
    }

    @Override
    public RecordMetadata getMetadata() {
        return (RecordMetadata) invoke(192869);
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) invoke(213433, other);
    }

    @Override
    public int hashCode() {
        return (Integer) invoke(326194);
    }

    public BodyFatRecord(Instant time, ZoneOffset zoneOffset, Percentage percentage, RecordMetadata metadata) {
        // Time, percentage and metadata are each null-checked against a decoded label, while
        // zoneOffset is left unchecked.
        int seed = SeedCipherState.value();
        Intrinsics.checkNotNullParameter(time, StringDecoder.decode("", (short) (seed ^ 0x5c58)));
        int keySeed = KeySeed.value();
        String label = TextDecoder.decode("", (short) (keySeed ^ 0xfffffc75));
        Intrinsics.checkNotNullParameter(percentage, label);
        int maskSeed = MaskSeed.value();
        short key = (short) (maskSeed ^ 0x61a2);
        // Decodes the label used for the metadata null check.
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        // Each code point is mapped to an index in its CharTable, shifted down by three times the
        // MaskSeed-derived key plus its position, and mapped back, so every character gets a
        // different shift.
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharTable table = CharTable.of(codePoint);
            int index = table.toIndex(codePoint);
            chars[length] = table.fromIndex(index - (key + key + key + length));
            length++;
        }
        Intrinsics.checkNotNullParameter(metadata, new String(chars, 0, length));
        this.time = time;
        this.zoneOffset = zoneOffset;
        this.percentage = percentage;
        this.metadata = metadata;
        // Runs after the fields are set; the percentage value is checked against zero from below
        // and 100.0 from above, and the percentage label is reused in any failure.
        RangeChecks.requireNonNegative(percentage.getValue(), label);
        RangeChecks.requireNotMore(percentage.getValue(), 100.0d, label);
    }

    public BodyFatRecord(Instant time, ZoneOffset zoneOffset, Percentage percentage, RecordMetadata recordMetadata, int mask, DefaultConstructorMarker marker) {
        // (mask + 8) - (mask | 8) equals mask & 8, so bit 3 of the mask picks the metadata: mask 8
        // gives 16 - 8 = 8, non-zero, so RecordMetadata.EMPTY is used; mask 7 gives 15 - 15 = 0,
        // so the passed metadata is kept.
        this(time, zoneOffset, percentage, (mask + 8) - (mask | 8) != 0 ? RecordMetadata.EMPTY : recordMetadata);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return invoke(opcode, args);
    }
}
