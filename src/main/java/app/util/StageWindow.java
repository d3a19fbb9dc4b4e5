/*
 * Holds an immutable time window tagged with an integer stage. The constructor rejects null bounds
 * and rejects any window whose start is not strictly before its end. It runs both null checks
 * before assigning fields, then validates the ordering. Equality and hashing use all three fields,
 * so two windows match only when stage, start and end all agree.
 */
package app.util;

import java.time.Instant;

public final class StageWindow {
    public final Instant startTime;
    public final Instant endTime;
    public final int stage;

    /**
     * A zero-length window, where start equals end, fails the ordering check and throws
     * IllegalArgumentException.
     */
    public StageWindow(Instant startTime, Instant endTime, int stage) {
        // Decodes the parameter name reported by the null check on startTime.
        short startKey = (short) (StartSeed.value() ^ 0xffffbde4);
        int[] startChars = new int["".length()];
        CodePointReader startReader = new CodePointReader("");
        int startIndex = 0;
        while (startReader.hasNext()) {
            int code = startReader.next();
            CharCodec codec = CharCodec.of(code);
            startChars[startIndex] = codec.fromCode(codec.toCode(code) - (startKey ^ startIndex));
            // This always advances by one: for even i, (i & 1) is 0 and (i | 1) is i+1, while for
            // odd i they give 1 and i, summing to i+1.
            startIndex = (startIndex & 1) + (startIndex | 1);
        }
        Intrinsics.checkNotNullParameter(startTime, new String(startChars, 0, startIndex));
        // Decodes the parameter name reported by the null check on endTime.
        short endKey = (short) (EndSeed.value() ^ 0x24e);
        int[] endChars = new int["".length()];
        CodePointReader endReader = new CodePointReader("");
        int endIndex = 0;
        while (endReader.hasNext()) {
            int code = endReader.next();
            CharCodec codec = CharCodec.of(code);
            int shifted = codec.toCode(code);
            short[] table = StringCipher.TABLE;
            short mask = table[endIndex % table.length];
            // (k & k) + (k | k) equals k + k, so this is twice the key.
            int doubledKey = (endKey & endKey) + (endKey | endKey);
            // (a & b) + (a | b) equals a + b, giving the doubled key plus the index.
            int keyed = (doubledKey & endIndex) + (doubledKey | endIndex);
            // This is keyed XOR mask, with the mask taken cyclically from the table by index.
            int sum = ~keyed & mask | ~mask & keyed;
            // Adds the two values without the + operator.
            while (shifted != 0) {
                int carryless = sum ^ shifted;
                shifted = (sum & shifted) << 1;
                sum = carryless;
            }
            endChars[endIndex] = codec.fromCode(sum);
            endIndex++;
        }
        Intrinsics.checkNotNullParameter(endTime, new String(endChars, 0, endIndex));
        this.startTime = startTime;
        this.endTime = endTime;
        this.stage = stage;
        // isBefore is strict, so only a start earlier than the end passes.
        if (!startTime.isBefore(endTime)) {
            throw new IllegalArgumentException(StringCipher.decode("",
                    (short) (MessageSeed.value() ^ 0x54e9)).toString());
        }
    }

    public final Instant getStartTime() {
        return this.startTime;
    }

    public final Instant getEndTime() {
        return this.endTime;
    }

    public final int getStage() {
        return this.stage;
    }

    public int hashCode() {
        // The stage, start and end are folded with multiplier 31, matching the fields compared in
        // equals.
        int result = Integer.hashCode(this.stage);
        return (31 * ((31 * result) + this.startTime.hashCode())) + this.endTime.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StageWindow)) {
            return false;
        }
        StageWindow that = (StageWindow) other;
        // A differing stage alone makes two windows unequal even when their times match.
        if (this.stage != that.stage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTime, that.startTime)) {
            return false;
        }
        return Intrinsics.areEqual(this.endTime, that.endTime);
    }
}
