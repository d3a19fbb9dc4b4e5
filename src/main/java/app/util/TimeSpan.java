/*
 * Holds a duration as a whole number of seconds in m_seconds and derives minutes, equality, a hash
 * and a string from it. Constructors either take seconds directly or combine hours, minutes and
 * seconds, and fromMinutes builds through the second form. Instance methods send fixed selectors
 * to dispatchValue, and the static factory sends one to dispatchFromMinutes.
 */
package app.util;

import android.support.v4.media.a;

public class TimeSpan {
    /**
     * MaxValue and Zero are shared instances created once when the class loads.
     */
    public static TimeSpan MaxValue = new TimeSpan(Long.MAX_VALUE);
    public static TimeSpan Zero = new TimeSpan(0, 0, 0);
    public long m_seconds;

    public static TimeSpan fromMinutes(int minutes) {
        return (TimeSpan)dispatchFromMinutes(196513, Integer.valueOf(minutes));
    }

    public static Object dispatchFromMinutes(int selector, Object... args) {
        switch (selector % (0xc90034ea ^ SeedCipherState.constant())) {
            case 6:
                // fromMinutes(5) becomes TimeSpan(0, 5, 0), which stores 300 seconds.
                return new TimeSpan(0, (int)((Integer)args[0]), 0);
            default:
                return null;
        }
    }

    private Object dispatchValue(int selector, Object... args) {
        Object obj;
        switch (selector % (0xc90034ea ^ SeedCipherState.constant())) {
            case 1:
                obj = Long.valueOf(this.m_seconds);
                return obj;
            case 2:
                // Rounds to the nearest minute, with halves going up: 90 seconds is 1.5 and gives
                // 2, while 89 seconds gives 1. The long result is then narrowed to int.
                obj = Integer.valueOf((int) Math.round(((double) this.m_seconds) / 60.0d));
                return obj;
            case 993:
                Object objValue = args[0];
                boolean equal = true;
                if (this != objValue) {
                    if (objValue != null) {
                        // Because the classes must match exactly, an instance of a subclass never
                        // equals a TimeSpan, even with the same seconds.
                        if (TimeSpan.class == objValue.getClass()) {
                            if (this.m_seconds != ((TimeSpan) objValue).m_seconds) {
                                equal = false;
                            }
                        } else {
                            equal = false;
                        }
                    } else {
                        equal = false;
                    }
                }
                obj = Boolean.valueOf(equal);
                return obj;
            case 2223:
                long seconds = this.m_seconds;
                long high = seconds >>> 32;
                // (a | b) & (~a | ~b) equals a ^ b, so the high 32 bits are folded into the low
                // ones as Long.hashCode does; for 5 seconds the hash is 5. Equal spans share
                // m_seconds and therefore share a hash.
                obj = Integer.valueOf((int) ((seconds | high) & (~seconds | ~high)));
                return obj;
            case 4422:
                int constant = SecureRandomSource3.constant();
                short s = (short) (constant ^ 1057);
                int constant2 = SecureRandomSource3.constant();
                // s and s2 come from SecureRandomSource3.constant() XORed with fixed numbers and
                // narrowed to short.
                short s2 = (short) (((~1969) & constant2) | ((~constant2) & 1969));
                int[] codePoints = new int["E[`YHfXftgZobanneu@".length()];
                CodePointIterator codePointIterator = new CodePointIterator("E[`YHfXftgZobanneu@");
                int index = 0;
                while (codePointIterator.hasNext()) {
                    int nextCodePoint = codePointIterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(nextCodePoint);
                    // shift = s + index, added through carry propagation
                    int shift = s;
                    int carry = index;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    int shifted = codec.codePointValue(nextCodePoint) - shift;
                    // (x & s2) + (x | s2) equals x + s2, so each code point is lowered by s +
                    // index and then raised by s2 before mapChar.
                    codePoints[index] = codec.mapChar((shifted & s2) + (shifted | s2));
                    // By the same identity this is index + 1, so after the loop index is the
                    // number of code points written.
                    index = (index & 1) + (index | 1);
                }
                StringBuilder builder = a.w(new String(codePoints, 0, index));
                builder.append(this.m_seconds);
                builder.append('}');
                obj = builder.toString();
                return obj;
            default:
                return null;
        }
    }

    public long getSeconds() {
        return (Long) dispatchValue(21245);
    }

    public int getTotalMinutes() {
        return (Integer) dispatchValue(419571);
    }

    public TimeSpan(int hours, int minutes, int seconds) {
        // hours * 3600 and minutes * 60 are int products, so very large arguments wrap around
        // before the total is widened to long.
        int carry = hours * 3600;
        int total = minutes * 60;
        // total += carry through carry propagation
        while (carry != 0) {
            int sum = total ^ carry;
            carry = (total & carry) << 1;
            total = sum;
        }
        // (a & b) + (a | b) equals a + b; for example, TimeSpan(1, 2, 3) stores 3600 + 120 + 3 =
        // 3723 seconds.
        this.m_seconds = (long) ((total & seconds) + (total | seconds));
    }

    public TimeSpan(long seconds) {
        this.m_seconds = seconds;
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) dispatchValue(372763, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatchValue(331505);
    }

    @Override
    public String toString() {
        return (String) dispatchValue(477101);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchValue(selector, args);
    }
}
