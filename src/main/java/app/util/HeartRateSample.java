/*
 * Holds one immutable heart rate reading: a time and a beats-per-minute value. The constructor
 * rejects a null time and any rate outside 1 to 300, and both equality and hashing compare the two
 * fields.
 */
package app.util;

import java.time.Instant;

public final class HeartRateSample {

    public final Instant time;
    public final long beatsPerMinute;

    public HeartRateSample(Instant time, long beatsPerMinute) {
        Checks.checkNotNullParameter(time,
                StringDecoder.decode("", (short) (StringKey.get() ^ 0xffff9510)));

        this.time = time;
        this.beatsPerMinute = beatsPerMinute;

        int key = TextKey.get();
        // One message is built here and shared by both bound checks below.
        String message = TextDecoder.decode("", (short) (~103 & key | ~key & 0x67));
        // Accepted range is 1..300 beats per minute
        RangeChecks.requireNotLess(beatsPerMinute, 1L, message);
        RangeChecks.requireNotMore(beatsPerMinute, 300L, message);

    }

    public final long getBeatsPerMinute() {

        return beatsPerMinute;
    }

    public final Instant getTime() {

        return time;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) return true;

        if (!(obj instanceof HeartRateSample)) {
            return false;
        }

        HeartRateSample sample = (HeartRateSample) obj;

        return Checks.areEqual(time, sample.time) &&
               beatsPerMinute == sample.beatsPerMinute;
    }


    @Override
    public int hashCode() {
        int hash = time.hashCode();

        // Example: with a time hash h and a rate of 72, the result is 31*h + 72, because
        // Long.hashCode of a small non-negative long equals its value.
        hash = 31 * hash + Long.hashCode(beatsPerMinute);

        return hash ;
    }
}
