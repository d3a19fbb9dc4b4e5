/*
 * Pairs a system clock reading with a transmitter elapsed time and converts between the two
 * scales. The conversion uses the difference of their seconds as a constant offset. The
 * constructor rejects an Unknown system time, while dispatchStatic cases 9 and 10 build a new pair
 * from one given value and derive the other through an existing pair. Static helpers go through
 * dispatchStatic and instance accessors through dispatch; each sends a fixed code whose reduced
 * remainder picks the branch, and unmatched remainders give null. The text form joins both times
 * with several decoded labels.
 */
package app.util;

import android.support.v4.media.a;

public class TimeSyncPair {
    /**
     * These fields are public and mutable, so the constructor's check covers only their starting
     * values.
     */
    public ElapsedTime m_transmitterTime;
    public SystemClock2 m_systemTime;

    /**
     * Case 6 computes system seconds minus transmitter seconds; for example, 1000 and 400 give an
     * offset of 600.
     */
    private static long calculateOffset(TimeSyncPair timeSyncPair) {
        return ((Long) dispatchStatic(292111, timeSyncPair)).longValue();
    }

    public static SystemClock2 convertSystemTime(TimeSyncPair timeSyncPair, ElapsedTime elapsedTime) {
        return (SystemClock2) dispatchStatic(477997, timeSyncPair, elapsedTime);
    }

    public static ElapsedTime convertTransmitterTime(TimeSyncPair timeSyncPair, SystemClock2 systemClock2) {
        return (ElapsedTime) dispatchStatic(95606, timeSyncPair, systemClock2);
    }

    public static TimeSyncPair create(TimeSyncPair timeSyncPair, ElapsedTime elapsedTime) {
        return (TimeSyncPair) dispatchStatic(403646, timeSyncPair, elapsedTime);
    }

    public static TimeSyncPair create(TimeSyncPair timeSyncPair, SystemClock2 systemClock2) {
        return (TimeSyncPair) dispatchStatic(419578, timeSyncPair, systemClock2);
    }

    private Object dispatch(int i, Object... objArr) {
        Object obj = null;
        switch (i % (0xC90034EA ^ SeedCipherState.value())) {
            case 1:
                return this.m_systemTime;
            case 2:
                return this.m_transmitterTime;
            case 3:
                // Valid means not equal to the Unknown sentinel.
                boolean z = !this.m_systemTime.equals(SystemClock2.Unknown);
                obj = Boolean.valueOf(z);
                return obj;
            case 4:
                // The constructor never checks the transmitter time, so it may be Unknown, and a
                // null field makes this line throw NullPointerException.
                return Boolean.valueOf(!this.m_transmitterTime.equals(ElapsedTime.Unknown));
            case 4422:
                short prefixKey = (short) (SeedSource.value() ^ 0xffff89bd);
                int[] prefixChars = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixIndex = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Each prefix character is raised by twice the key plus its index.
                    prefixChars[prefixIndex] = codec.encode(prefixKey + prefixKey + prefixIndex + codec.decode(codePoint));
                    prefixIndex++;
                }
                String prefix = new String(prefixChars, 0, prefixIndex);
                short nameKey = (short) (ConstantSourceF.value() ^ 0x56f7);
                int nameSeed = ConstantSourceF.value();
                StringBuilder append = a.y(prefix, TextDecoder.decode("", nameKey, (short) (nameSeed ^ 0x2c23)))
                        .append(this.m_systemTime);
                int separatorSeed = SeedCipherState.value();
                short separatorKey = (short) (separatorSeed ^ 0x77c3);
                int[] separatorChars = new int["".length()];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorIndex = 0;
                while (separatorReader.hasNext()) {
                    int codePoint = separatorReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    separatorChars[separatorIndex] = codec.encode(codec.decode(codePoint) - (separatorKey + separatorKey + separatorIndex));
                    separatorIndex++;
                }
                String withSystemTime = append.append(new String(separatorChars, 0, separatorIndex)).toString();
                int labelSeed = SecureRandomSource2.value();
                short labelKey = (short) (labelSeed ^ 0x7ecd);
                int stepSeed = SecureRandomSource2.value();
                short stepKey = (short) (stepSeed ^ 0x2673);
                int[] labelChars = new int["".length()];
                CodePointReader labelReader = new CodePointReader("");
                int labelIndex = 0;
                while (labelReader.hasNext()) {
                    int codePoint = labelReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] masks = StringDecryptor.MASKS;
                    // A mask from StringDecryptor.MASKS, cycled by index, is XORed with twice the
                    // label key plus the index times the step key, and the result is added to the
                    // input code point.
                    labelChars[labelIndex] = codec.encode((masks[labelIndex % masks.length] ^ (labelKey + labelKey + labelIndex * stepKey)) + decoded);
                    labelIndex++;
                }
                String withTransmitterTime = a.y(withSystemTime, new String(labelChars, 0, labelIndex))
                        .append(this.m_transmitterTime).toString();
                int suffixSeed = SeedCipherState.value();
                // The decoded closing text is appended after the transmitter time.
                obj = a.o(withTransmitterTime, StringDecryptor.decodeStringB("", (short) (suffixSeed ^ 0x2fa3)));
                return obj;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        Object obj = null;
        switch (i % (0xC90034EA ^ SeedCipherState.value())) {
            case 6:
                TimeSyncPair timeSyncPair = (TimeSyncPair) objArr[0];
                // The offset can be negative; for example, system 100 and transmitter 250 give
                // -150.
                return Long.valueOf(timeSyncPair.getSystemTime().getTimeInSeconds() - timeSyncPair.getTransmitterTime().getTimeInSeconds());
            case 7:
                TimeSyncPair timeSyncPair2 = (TimeSyncPair) objArr[0];
                ElapsedTime elapsedTime = (ElapsedTime) objArr[1];
                // The offset is recomputed from the pair on each call; with an offset of 600,
                // elapsed 50 maps to system time 650.
                obj = new SystemClock2(elapsedTime.getTimeInSeconds() + ((Number) calculateOffset(timeSyncPair2)).longValue());
                return obj;
            case 8:
                TimeSyncPair timeSyncPair3 = (TimeSyncPair) objArr[0];
                SystemClock2 systemClock2 = (SystemClock2) objArr[1];
                long longValue = systemClock2.getTimeInSeconds() - ((Number) calculateOffset(timeSyncPair3)).longValue();
                // Clamps at zero when the system time is below the offset; for example, offset 600
                // and system 500 give -100, which is stored as 0.
                if (longValue < 0) {
                    longValue = 0;
                }
                obj = new ElapsedTime(longValue);
                return obj;
            case 9:
                TimeSyncPair timeSyncPair4 = (TimeSyncPair) objArr[0];
                SystemClock2 systemClock22 = (SystemClock2) objArr[1];
                // Keeps the given system time and derives its elapsed counterpart. Without
                // clamping, the new pair keeps the old offset: system 1000 with offset 600 gives
                // elapsed 400. An Unknown system time is rejected by the constructor.
                return new TimeSyncPair(systemClock22, convertTransmitterTime(timeSyncPair4, systemClock22));
            case 10:
                TimeSyncPair timeSyncPair5 = (TimeSyncPair) objArr[0];
                ElapsedTime elapsedTime2 = (ElapsedTime) objArr[1];
                // Keeps the given elapsed time and derives the system time, so the new pair's
                // offset always equals the old one: elapsed 50 with offset 600 gives system 650.
                return new TimeSyncPair(convertSystemTime(timeSyncPair5, elapsedTime2), elapsedTime2);
            default:
                return null;
        }
    }

    public TimeSyncPair(SystemClock2 clock2, ElapsedTime elapsedTime) {
        // Only a known system time is accepted, and a null clock2 throws NullPointerException
        // here; the transmitter time is stored unchecked.
        if (!clock2.equals(SystemClock2.Unknown)) {
            this.m_transmitterTime = elapsedTime;
            this.m_systemTime = clock2;
            return;
        }
        int seed = SeedGenerator.value();
        short key = (short) (seed ^ 0xffff90f1);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int decoded = codec.decode(codePoint);
            short[] masks = StringDecryptor.MASKS;
            // Each character is lowered by a cycled mask XORed with the key plus its index.
            chars[index] = codec.encode(decoded - (masks[index % masks.length] ^ (key + index)));
            index++;
        }
        // Construction always fails on this path, so no pair is created holding an Unknown system
        // time.
        throw new IllegalArgumentException(new String(chars, 0, index));
    }

    public SystemClock2 getSystemTime() {
        return (SystemClock2) dispatch(462058, new Object[0]);
    }

    public ElapsedTime getTransmitterTime() {
        return (ElapsedTime) dispatch(387705, new Object[0]);
    }

    public boolean isSystemTimeValid() {
        return ((Boolean) dispatch(212443, new Object[0])).booleanValue();
    }

    public boolean isTransmitterTimeValid() {
        return ((Boolean) dispatch(111535, new Object[0])).booleanValue();
    }

    @Override
    public String toString() {
        return (String) dispatch(100020, new Object[0]);
    }

    /**
     * Exposes dispatch for any code, and remainders with no matching branch return null.
     */
    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }
}
