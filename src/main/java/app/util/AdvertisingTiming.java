/*
 * Holds five immutable int timing values and serves them through one dispatch switch. Each getter
 * and toString pass a fixed code that dispatch reduces modulo a DispatchKey-derived divisor to
 * pick a case. toString builds its text by alternating strings decoded at runtime with the five
 * fields in declaration order. Codes with no matching case return null.
 */
package app.util;

import android.support.v4.media.a;

import java.util.concurrent.TimeUnit;

public class AdvertisingTiming {
    public final int m_absoluteTimeMs;
    public final int m_relativeTimeMs;
    public final int m_operatingIntervalSeconds;
    public final int m_advertisingIntervalMs;
    public final int m_advertisingTimeoutSec;

    public AdvertisingTiming(final int absoluteTimeMs, final int relativeTimeMs,
                             final int operatingIntervalSeconds,
                             final int advertisingIntervalMs,
                             final int advertisingTimeoutSec) {
        m_absoluteTimeMs = absoluteTimeMs;
        m_relativeTimeMs = relativeTimeMs;
        m_operatingIntervalSeconds = operatingIntervalSeconds;
        m_advertisingIntervalMs = advertisingIntervalMs;
        m_advertisingTimeoutSec = advertisingTimeoutSec;
    }


    private Object dispatch(int code, Object... args) {
        code = code % (0xc90034ea ^ DispatchKey.value());
        switch (code) {
            case 1:
                return m_absoluteTimeMs;
            case 2:
                return m_advertisingIntervalMs;
            case 3:
                return m_advertisingTimeoutSec;
            case 4:
                // Converts the stored seconds to milliseconds as a long, so 30 becomes 30000; the
                // matching getter therefore unboxes a Long, not an Integer.
                return TimeUnit.SECONDS.toMillis(m_operatingIntervalSeconds);
            // The fields follow one another in a fixed order: absolute time, relative time,
            // operating interval, advertising interval, and the timeout last.
            case 4422: {
                // each block decodes one protected string and appends the following field
                short prefixKey = (short) (StringSeed.value() ^ 0xffffc682);
                short prefixMask = (short) ~(StringSeed.value() ^ 0x7c8c);
                StringBuilder builder = a.w(TextDecoder.decode("", prefixKey, prefixMask)).append(m_absoluteTimeMs);
                {
                    short key = (short) ~(LabelSeed.value() ^ 0x20a2);
                    // The array is sized to the source string because each input character
                    // produces exactly one output code point.
                    int[] codes = new int["".length()];
                    CharCursor chars = new CharCursor("");
                    int length = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int charCode = codec.toCode(ch);
                        // The per-position key mixes the running index with a CipherTable entry
                        // chosen cyclically, so the table repeats when the input is longer than
                        // it.
                        short tableKey = CipherTable.keys[length % CipherTable.keys.length];
                        codes[length] = codec.fromCode(charCode - ((key + length) ^ tableKey));
                        length++;
                    }
                    builder.append(new String(codes, 0, length)).append(m_relativeTimeMs);
                }
                {
                    short key = (short) ~(LabelSeed.value() ^ 0x3804);
                    int[] codes = new int["".length()];
                    CharCursor chars = new CharCursor("");
                    int length = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int charCode = codec.toCode(ch);
                        // This block adds twice the key plus the position to each code; the last
                        // block subtracts that same amount instead.
                        codes[length] = codec.fromCode(key + key + length + charCode);
                        length++;
                    }
                    builder.append(new String(codes, 0, length)).append(m_operatingIntervalSeconds);
                }
                {
                    short key = (short) (DispatchKey.value() ^ 0x4a14);
                    short mask = (short) (DispatchKey.value() ^ 0x74fe);
                    int[] codes = new int["".length()];
                    CharCursor chars = new CharCursor("");
                    int length = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int charCode = codec.toCode(ch);
                        // Here the shift is the key plus the position, minus a second mask.
                        codes[length] = codec.fromCode(key + length + charCode - mask);
                        length++;
                    }
                    builder.append(new String(codes, 0, length)).append(m_advertisingIntervalMs);
                }
                {
                    short key = (short) (SuffixSeed.value() ^ 0x20b1);
                    int[] codes = new int["".length()];
                    CharCursor chars = new CharCursor("");
                    int length = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int charCode = codec.toCode(ch);
                        codes[length] = codec.fromCode(charCode - (key + key + length));
                        length++;
                    }
                    return a.q(builder.append(new String(codes, 0, length)), m_advertisingTimeoutSec, '}');
                }
            }
        }

        // A null result makes the casting getters throw on unboxing, so each getter depends on its
        // code reaching a case.
        return null;
    }


    public int getAbsoluteTimeMilliseconds() {
        return (Integer)dispatch(79666);
    }

    public int getAdvertisingIntervalMs() {
        return (Integer)dispatch(377083);
    }


    public int getAdvertisingTimeoutSec() {
        return (Integer)dispatch(483304);
    }


    /**
     * Returns a long because the case converts seconds to milliseconds through TimeUnit.
     */
    public long getOperatingIntervalMilliseconds() {
        return (Long)dispatch(233688);
    }

    @Override
    public String toString() {
        return (String)dispatch(445235);
    }

    /**
     * Gives callers access to any case by raw code, without going through the typed getters.
     */
    public Object route(int code, Object... args) {
        return dispatch(code, args);
    }
}
