/*
 * Holds an immutable pairing of an Instant and a rate that is checked at construction. time must
 * be non-null, and rate is passed to RangeChecks against zero and 10,000. The check messages are
 * built character by character from short literals. equals and hashCode route through handle,
 * which picks a branch by the key's remainder modulo a seed-derived value.
 */
package app.util;

import java.time.Instant;

public final class TimedRate {

    public final Instant time;
    public final double rate;

    public TimedRate(Instant time, double rate) {
        short shift = (short) (ShiftSeed.value() ^ 0xffffb99b);
        int seed = ShiftSeed.value();
        short step = (short) (~-27433 & seed | ~seed & ~0x6b28);
        int[] nullCheckChars = new int["KW#X".length()];
        CharCursor nullCheckCursor = new CharCursor("KW#X");
        int nullCheckLength = 0;
        // Each character's code is reduced by a KeyTable entry, chosen cyclically by position and
        // mixed with position times step plus shift; the rebuilt string becomes the null-check
        // message.
        while (nullCheckCursor.hasNext()) {
            int c = nullCheckCursor.next();
            CharCodec codec = CharCodec.of(c);
            int code = codec.decode(c);
            short[] keys = KeyTable.keys;
            short tableKey = keys[nullCheckLength % keys.length];
            nullCheckChars[nullCheckLength] = codec.encode(code - (tableKey ^ (nullCheckLength * step + shift)));
            nullCheckLength++;
        }
        // time is checked before either field is assigned, so a null never reaches the object.
        Intrinsics.checkNotNullParameter(time, new String(nullCheckChars, 0, nullCheckLength));
        this.time = time;
        this.rate = rate;
        short offset = (short) (OffsetSeed.value() ^ 0x5918);
        int[] rangeCheckChars = new int["eSeU".length()];
        CharCursor rangeCheckCursor = new CharCursor("eSeU");
        int rangeCheckLength = 0;
        while (rangeCheckCursor.hasNext()) {
            int c = rangeCheckCursor.next();
            CharCodec codec = CharCodec.of(c);
            int code = codec.decode(c);
            // Each code gains three times offset plus its index, so index 2 adds 3*offset+2 and
            // each later character shifts one step further.
            rangeCheckChars[rangeCheckLength] = codec.encode(offset + offset + offset + rangeCheckLength + code);
            rangeCheckLength++;
        }
        String rangeMessage = new String(rangeCheckChars, 0, rangeCheckLength);
        // Both range checks share one message; rate is compared with zero first and then with
        // 10,000.
        RangeChecks.requireNonNegative(rate, rangeMessage);
        RangeChecks.requireNotMore(rate, 10_000., rangeMessage);
    }

    public final Instant getTime() {
        return time;
    }

    public final double getRate() {
        return rate;
    }

    private Object handle(int key, Object... args) {
        switch (key % (0xc90034ea ^ DispatchSeed.value())) {
            case 1: return rate;
            // The hash is 31 times time's hash plus Double.hashCode of rate.
            case 2223: return 31 * time.hashCode() + Double.hashCode(rate);
            // Two objects are equal when they are the same instance, or the other is a TimedRate
            // with equal time and a rate that compares equal with ==.
            case 993: return this == args[0] || (args[0] instanceof TimedRate) &&
                    Intrinsics.areEqual(time, ((TimedRate)args[0]).time) &&
                    rate == ((TimedRate)args[0]).rate;
        }
        return null;
    }

    @Override public boolean equals(Object obj) { return (boolean)handle(16926, obj); }

    @Override public int hashCode() { return (int)handle(267773); }

    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }
}
