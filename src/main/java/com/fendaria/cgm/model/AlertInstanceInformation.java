/*
 * Records one alert occurrence: its kind plus either a glucose value and trend arrow or a
 * timestamp, depending on which factory built it. Each factory sets only the fields its alert
 * needs and leaves the rest at their defaults (0, NotComputable, Unknown), so unset values still
 * compare and hash predictably. toString assembles a one-line description from labels produced at
 * runtime. equals and hashCode use the same four fields, so equal instances land in the same hash
 * bucket.
 */
package com.fendaria.cgm.model;

import com.fendaria.cgm.model.enums.AlertKind;
import com.fendaria.cgm.model.enums.TrendArrow;

import app.util.SeedCipherState;
import app.util.SystemClock2;
import app.util.CharCodec;
import app.util.SeedGenerator;
import app.util.CodePointIterator;
import app.util.StringDecryptor;
import app.util.CharTable;
import app.util.ConstantPoolC;

/**
 * An instance of an alert includes Egv, trend arrow and timestamp information for EGV-based Alerts
 * and timestamp information for non-EGV-based Alerts, as well as other information.
 */
public class AlertInstanceInformation {
    /**
     * Glucose value; stays 0 for alerts not built by createGlucoseAlert.
     */
    public int m_egv;
    public TrendArrow m_trendArrow = TrendArrow.NotComputable;
    public SystemClock2 m_timestamp = SystemClock2.Unknown;

    public AlertKind m_alertKind;

    /**
     * Private constructor; instances come from the static factory methods.
     */
    private AlertInstanceInformation() {
    }

    /**
     * Public path that sets only the kind, leaving glucose at 0, trend at NotComputable and
     * timestamp at Unknown.
     */
    public AlertInstanceInformation(AlertKind alertKind) {
        m_alertKind = alertKind;
    }

    /**
     * Only kind, glucose and trend are set; the timestamp stays Unknown.
     */
    public static AlertInstanceInformation createGlucoseAlert(
            AlertKind alertKind, int egv, TrendArrow trendArrow) {
        AlertInstanceInformation obj = new AlertInstanceInformation();
        obj.m_alertKind = alertKind;
        obj.m_egv = egv;
        obj.m_trendArrow = trendArrow;

        return obj;
    }

    public static AlertInstanceInformation createSensorExpirationAlert(
            AlertKind alertKind, SystemClock2 systemClock) {
        AlertInstanceInformation obj = new AlertInstanceInformation();
        obj.m_alertKind = alertKind;
        obj.m_timestamp = systemClock;

        return obj;
    }


    /**
     * Terminal-noise alerts carry no reading or time, so only the kind is set.
     */
    public static AlertInstanceInformation createTerminalNoiseAlert(AlertKind alertKind) {
        AlertInstanceInformation obj = new AlertInstanceInformation();
        obj.m_alertKind = alertKind;

        return obj;
    }

    /**
     * Same shape as the sensor-expiration factory: kind plus timestamp, with glucose left at 0.
     */
    public static AlertInstanceInformation createTransmitterLowBatteryEndOfLife(
            AlertKind alertKind, SystemClock2 systemClock) {
        AlertInstanceInformation obj = new AlertInstanceInformation();
        obj.m_alertKind = alertKind;
        obj.m_timestamp = systemClock;

        return obj;
    }

    public int getEgv() {
        return m_egv;
    }

    public TrendArrow getTrendArrow() {
        return m_trendArrow;
    }

    public SystemClock2 getTimestamp() {
        return m_timestamp;
    }

    public AlertKind getAlertKind() {
        return m_alertKind;
    }

    @Override
    public String toString() {
        // The labels between the fields are decoded at runtime.
        short kindKey = (short) (SeedCipherState.seed() ^ 0x79d8);
        int[] kindLabel = new int["".length()];
        CodePointIterator kindIterator = new CodePointIterator("");
        int kindLength = 0;
        while (kindIterator.hasNext()) {
            int codePoint = kindIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short[] keys = StringDecryptor.keys;
            short tableKey = keys[kindLength % keys.length];
            // Each label character is shifted down by a table key picked cyclically by position,
            // XORed with kindKey plus the position; for example, position 5 with a four-entry
            // table uses keys[1].
            kindLabel[kindLength] = codec.encode(decoded - (tableKey ^ (kindKey + kindLength)));
            kindLength++;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(new String(kindLabel, 0, kindLength));
        sb.append(m_alertKind);

        int timestampSeed = CharTable.seed();
        short timestampKey = (short) (timestampSeed ^ 0x2079);
        int[] timestampLabel = new int["".length()];
        CodePointIterator timestampIterator = new CodePointIterator("");
        int timestampLength = 0;
        while (timestampIterator.hasNext()) {
            int codePoint = timestampIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // The shift here is twice timestampKey plus the position, added to the decoded value.
            timestampLabel[timestampLength] = codec.encode(timestampKey + timestampKey + timestampLength + decoded);
            timestampLength++;
        }
        sb.append(new String(timestampLabel, 0, timestampLength));
        sb.append(m_timestamp);

        int egvSeed = SeedGenerator.seed();
        short egvKey = (short) (egvSeed ^ 0xffffd3fa);
        int egvOffsetSeed = SeedGenerator.seed();
        short egvOffset = (short) (egvOffsetSeed ^ 0xfffff77e);
        int[] egvLabel = new int["".length()];
        CodePointIterator egvIterator = new CodePointIterator("");
        int egvLength = 0;
        while (egvIterator.hasNext()) {
            int codePoint = egvIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // The shift is egvKey plus the position minus egvOffset.
            egvLabel[egvLength] = codec.encode(egvKey + egvLength + decoded - egvOffset);
            egvLength++;
        }
        sb.append(new String(egvLabel, 0, egvLength));
        sb.append(m_egv);

        int trendSeed = ConstantPoolC.seed();
        // The key passed is the bitwise complement of the seed XOR, truncated to a short.
        sb.append(StringDecryptor.decrypt("", (short) ~(trendSeed ^ 0x1725)));
        sb.append(m_trendArrow);
        sb.append('}');

        return sb.toString();
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object o) {
        boolean result = false;

        // The same reference short-circuits to true; otherwise o must be exactly this class, so
        // subclasses never compare equal.
        if (this == o) {
            result = true;
        } else if (o != null && getClass() == o.getClass()) {
            AlertInstanceInformation other = (AlertInstanceInformation) o;

            if (m_egv != other.m_egv) {
                result = false;
            } else if (m_alertKind != other.m_alertKind) {
                result = false;
            } else if (m_timestamp != null ? !m_timestamp.equals(other.m_timestamp) : other.m_timestamp != null) {
                result = false;
            } else {
                // Enums compare by identity, so == is enough for both kind and trend.
                result = m_trendArrow == other.m_trendArrow;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // m_alertKind must be non-null here because its hashCode is called directly; timestamp and
        // trend fall back to 0 when null.
        int result = m_alertKind.hashCode();
        result = 31 * result + (m_timestamp != null ? m_timestamp.hashCode() : 0);
        // Multiplying by 31 before adding each field makes the result depend on field order as
        // well as on the values.
        result = 31 * result + m_egv;
        result = 31 * result + (m_trendArrow != null ? m_trendArrow.hashCode() : 0);
        return result;
    }

}
