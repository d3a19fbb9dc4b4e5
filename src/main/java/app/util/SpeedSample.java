/*
 * Holds a time and a speed, checking in the constructor that neither is null and that the speed
 * lies between zero and a maximum. equals, hashCode and getSpeed each pass an operation code to a
 * private dispatch. dispatch picks the branch by that code modulo a value derived from
 * SeedCipherState.currentValue(). invoke exposes the same dispatch to outside callers.
 */
package app.util;

import java.time.Instant;

import androidx.health.connect.client.units.Velocity;

public final class SpeedSample {
    public final Instant time;
    public final Velocity speed;

    /**
     * Checks are done in order: time not null, speed not null, then the speed's lower and upper
     * bounds. A failing check throws before the constructor returns.
     */
    public SpeedSample(final Instant time, final Velocity speed) {
        super();
        // The parameter name used in the null-check message is built by shifting each code point
        // by a KeyTable entry XORed with the key plus the position.
        short timeKey = (short) (BaseSeed.value() ^ 0xffffea25);
        int[] timeChars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            short tableKey = KeyTable.KEYS[length % KeyTable.KEYS.length];
            timeChars[length] = mapper.fromValue(value - (tableKey ^ (timeKey + length)));
            length++;
        }
        Intrinsics.checkNotNullParameter(time, new String(timeChars, 0, length));
        int value = OffsetSeed.value();
        // speedName is built once and used for the null check and both range checks, so all three
        // report the same name.
        String speedName = NameDecoder.decode("", (short) (value ^ 0xfae));
        Intrinsics.checkNotNullParameter(speed, speedName);
        this.time = time;
        this.speed = speed;
        // Rejects speeds below the zero value of the same Velocity type.
        RangeChecks.requireNotLess(
                speed,
                speed.zero$connect_client_release(),
                speedName
        );
        // Rejects speeds above the maximum read from SpeedLimits.
        RangeChecks.requireNotMore(
                speed,
                SpeedLimits.access$getMAX_SPEED$cp(),
                speedName
        );
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) this.dispatch(202811, other);

    }

    @Override
    public int hashCode() {
        return (Integer) this.dispatch(389926);
    }

    /**
     * Answers equals, hashCode and getSpeed by operation code.
     * @param code operation code
     * @param args call arguments
     * @return call result
     */
    private Object dispatch(int code, Object... args) {
        // The divisor comes from SeedCipherState.currentValue(), so which branch a code reaches is
        // settled at run time.
        switch (code % (0xc90034ea ^ SeedCipherState.currentValue())) {
            case 993: {
                Object thiz = args[0];

                // Same instance is equal at once; another type or a null argument is never equal.
                if (this == thiz) return true;
                if (!(thiz instanceof SpeedSample)) return false;

                if (!Intrinsics.areEqual(time, ((SpeedSample) thiz).time)) return false;
                if (!Intrinsics.areEqual(speed, ((SpeedSample) thiz).speed)) return false;

                return true;
            }
            case 2223: {
                // Combines the two field hashes with the usual 31 multiplier, so equal samples,
                // which match on both fields, hash alike.
                int result = time.hashCode();
                result = 31 * result + speed.hashCode();

                return result;
            }

            case 1: {
                return speed;
            }

            default: return null;
        }
    }
    /**
     * Passes the code and arguments through to dispatch, so outside callers reach the same
     * branches.
     */
    public Object invoke(int code, Object... args) {
        return this.dispatch(code, args);
    }

    public final Velocity getSpeed() {
        return (Velocity) this.dispatch(488613);
    }

    public final Instant getTime() {
        return this.time;
    }


}
