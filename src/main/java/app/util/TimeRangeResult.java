/*
 * Immutable pairing of a MetricsSnapshot with a start time and an end time, checked at
 * construction. The constructor rejects null arguments, using messages built from encoded strings.
 * It throws IllegalArgumentException unless start is strictly before end. getResult goes through
 * doDispatch, which returns the stored result for its one case and null otherwise; the time
 * getters read the fields directly.
 */
package app.util;

import java.time.LocalDateTime;

public final class TimeRangeResult {
    private final LocalDateTime endTime;
    public final MetricsSnapshot result;
    private final LocalDateTime startTime;

    public TimeRangeResult(MetricsSnapshot result, LocalDateTime startTime, LocalDateTime endTime) {
        int seed = SeedGenerator.nextIntSeed();
        short key = (short) ((seed | 0xffffa004) & (~seed | ~-24572));
        // Rebuilds the string code point by code point.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            // (~index & key | ~key & index) equals index XOR key, so each code point is shifted
            // down by that value.
            codes[index] = codec.fromValue(codec.toValue(code) - (~index & key | ~key & index));
            // Increments index without the + operator.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // All three null checks run before any field is assigned.
        Intrinsics.checkNotNullParameter(result, new String(codes, 0, index));
        int seed2 = SecureRandomSource3.nextIntValue();
        Intrinsics.checkNotNullParameter(startTime, TextDecoder.decode("", (short) (~3339 & seed2 | ~seed2 & 0xd0b)));
        Intrinsics.checkNotNullParameter(endTime, StringDecryptor.decodeString("", (short) (SeedCipherState.seedMask() ^ 0x3bc0)));
        this.result = result;
        this.startTime = startTime;
        this.endTime = endTime;
        // isBefore is strict, so equal times are rejected as well as reversed ones; for example,
        // 10:00 to 10:00 throws.
        if (!this.startTime.isBefore(this.endTime)) {
            int seed3;
            throw new IllegalArgumentException(StringDecryptor.decodeStringC("", (short) (((seed3 = SeedSource.seedInt()) | 0xffffc3f8) & (~seed3 | ~-15368))).toString());
        }
    }

    public final LocalDateTime getEndTime() {
        return this.endTime;
    }

    public final MetricsSnapshot getResult() {
        return (MetricsSnapshot)(this.doDispatch(138088));
    }

    public final LocalDateTime getStartTime() {
        return this.startTime;
    }

    private Object doDispatch(int id, Object... args) {
        switch (id % (0xc90034ea ^ SeedCipherState.seedMask())) {
            case 2: {
                return this.result;
            }
        }
        return null;
    }

    public Object dispatch(int label, Object... args) {
        return doDispatch(label, args);
    }
}
