/*
 * Value wrapper around one non-null GlucoseRecord2 whose equality and hash come wholly from that
 * record. Two wrappers are equal only when both have exactly the RecordWrapper class and their
 * records are equal. dispatch exposes equals, the record and its hash by case id, returning null
 * for unknown ids.
 */
package app.util;

public final class RecordWrapper {
    public final GlucoseRecord2 record;

    public RecordWrapper(GlucoseRecord2 record) {
        short key = (short) (SeedSource.nextInt() ^ 0xffffabd7);
        // decode the obfuscated string
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int position = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toInt(codePoint);
            codes[position] = codec.fromInt(key + key + position + value);
            position++;
        }
        // Rejects a null record at construction, which is why hashCode can call record.hashCode()
        // with no null check.
        Intrinsics.checkNotNullParameter(record, new String(codes, 0, position));
        this.record = record;
    }

    public final GlucoseRecord2 getRecord() {
        return this.record;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares exact runtime classes rather than using instanceof, so a null other or any
        // other class gives false.
        if (!Intrinsics.areEqual(RecordWrapper.class, other == null ? null : other.getClass())) {
            return false;
        }
        short first = (short) (NumberSource.nextInt() ^ 0x26a6);
        int seed = NumberSource.nextInt();
        // Past the class check other cannot be null, so this check does not fail here.
        Intrinsics.checkNotNull(other, LabelDecoder.decode("", first, (short) (seed ^ 0x404c)));
        return Intrinsics.areEqual((Object) this.record, (Object) ((RecordWrapper) other).record);
    }

    @Override
    public int hashCode() {
        return this.record.hashCode();
    }

    private Object runSwitch(int caseId, Object... args) {
        switch (caseId % (0xc90034ea ^ SeedCipherState.nextInt())) {
            case 993: {
                return equals((Object) args[0]);
            }
            case 1: {
                return this.record;
            }
            case 2223: {
                return Integer.valueOf(this.record.hashCode());
            }
            default:
                return null;
        }
    }

    public Object dispatch(int caseId, Object... args) {
        return runSwitch(caseId, args);
    }
}
