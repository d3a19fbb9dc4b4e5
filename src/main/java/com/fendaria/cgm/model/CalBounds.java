/*
 * Holds one stored set of calibration bounds, each field mapped to a database column by
 * annotation. The public constructor fills the bounds, records the last calibration time only when
 * its transmitter time is non-zero, and stamps the record with the current system time. equals and
 * hashCode compare the six int bounds and the two last-calibration times, but not the record ID or
 * the creation stamp. toString joins a label before each field value.
 */
package com.fendaria.cgm.model;

import android.support.v4.media.a;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.ElapsedTime;
import app.util.KeyTable;
import app.util.LabelDecryptor;
import app.util.NameDecoder;
import app.util.PrimarySeed;
import app.util.QuaternarySeed;
import app.util.RootSeed;
import app.util.SecondarySeed;
import app.util.StringDecryptor;
import app.util.SystemClock2;
import app.util.TertiarySeed;
import app.util.TextDecryptor;
import app.util.TimeSyncPair;

public class CalBounds {

    /**
     * Boxed Integer, unlike the int columns, so it can hold null; neither equals nor hashCode
     * reads it.
     */
    @DatabasePrimaryKey
    @DatabaseColumn("record_id")
    public Integer m_recordID;

    @DatabaseColumn("linearity_bound_high")
    public int     m_linearityBoundHigh;

    @DatabaseColumn("linearity_bound_low")
    public int     m_linearityBoundLow;

    @DatabaseColumn("wedge_bound_error1")
    public int     m_wedgeBoundError1;

    @DatabaseColumn("wedge_bound_error0")
    public int     m_wedgeBoundError0;

    @DatabaseColumn("bg_weight")
    public int     m_bgWeight;

    /**
     * Filled from the constructor's bgHi argument.
     */
    @DatabaseColumn("last_bag")
    public int     m_lastBg;

    /**
     * Set once, when the public constructor runs; equality ignores it, so records built at
     * different moments with the same values are equal.
     */
    @DatabaseColumn("system_time_stamp")
    public SystemClock2 m_recordedTimeStamp;

    /**
     * The public constructor sets this and m_lastTransmitterTime together, either both null or
     * both taken from the same pair.
     */
    @DatabaseColumn("last_bg_system_time")
    public SystemClock2 m_lastBgSystemTime;

    @DatabaseColumn("last_bg_transmitter_time")
    public ElapsedTime m_lastTransmitterTime;

    /**
     * Narrowing cast: a stored value outside the short range wraps, e.g. 40000 becomes -25536;
     * values set through the constructor come from a short and round-trip unchanged.
     */
    public short getBgWeight() {
        return (short) m_bgWeight;
    }

    public int getError0Bound() {
        return m_wedgeBoundError0;
    }

    public int getError1Bound() {
        return m_wedgeBoundError1;
    }

    public int getLastBg() {
        return m_lastBg;
    }

    /**
     * Returns null when no calibration time was kept; otherwise it builds a new pair from the two
     * stored parts on each call.
     */
    public TimeSyncPair getLastCalibrationTime() {
        return m_lastBgSystemTime == null ? null
                                          : new TimeSyncPair(m_lastBgSystemTime, m_lastTransmitterTime);
    }

    public int getLinearityCheckHigh() {
        return m_linearityBoundHigh;
    }

    public int getLinearityCheckLow() {
        return m_linearityBoundLow;
    }

    /**
     * Traced through the argument order: wedge error1 20, wedge error0 600, linearity low 20,
     * linearity high 600, weight 0, last BG 0, no calibration time.
     */
    public static CalBounds getDefault() {
        return new CalBounds(20, 600, 20, 600, (short) 0, 0, null);
    }

    /**
     * Parameter order differs from field order (error1 before error0, low before high), so callers
     * must pass arguments positionally in this order.
     */
    public CalBounds(int wedgeBoundError1,
                     int wedgeBoundError0,
                     int linearityBoundLow,
                     int linearityBoundHigh,
                     short bgWeight,
                     int bgHi,
                     TimeSyncPair timeOfLastBg) {
        m_linearityBoundHigh = linearityBoundHigh;
        m_linearityBoundLow = linearityBoundLow;
        m_wedgeBoundError1 = wedgeBoundError1;
        m_wedgeBoundError0 = wedgeBoundError0;
        m_bgWeight = bgWeight;
        m_lastBg = bgHi;

        // A pair whose transmitter time equals ElapsedTime.Zero counts as no calibration, so
        // getLastCalibrationTime then returns null.
        if (timeOfLastBg == null || timeOfLastBg.getTransmitterTime().equals(ElapsedTime.Zero)) {
            m_lastBgSystemTime = null;
            m_lastTransmitterTime = null;
        }
        else {
            m_lastBgSystemTime = timeOfLastBg.getSystemTime();
            m_lastTransmitterTime = timeOfLastBg.getTransmitterTime();
        }

        m_recordedTimeStamp = SystemClock2.getCurrentSystemTime();
    }

    /**
     * Leaves every field at 0 or null and sets no creation stamp.
     */
    private CalBounds() { }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Exact class match, so instances of a subclass never equal a CalBounds.
        if (obj == null || (getClass() != obj.getClass())) {
            return false;
        }

        CalBounds other = (CalBounds)obj;
        if (this.m_bgWeight != other.m_bgWeight) {
            return false;
        }
        else if (this.m_lastBg != other.m_lastBg) {
            return false;
        }
        else if (this.m_linearityBoundLow != other.m_linearityBoundLow) {
            return false;
        }
        else if (this.m_linearityBoundHigh != other.m_linearityBoundHigh) {
            return false;
        }
        else if (this.m_wedgeBoundError0 != other.m_wedgeBoundError0) {
            return false;
        }
        else if (this.m_wedgeBoundError1 != other.m_wedgeBoundError1) {
            return false;
        }
        else if (this.m_lastBgSystemTime != null ? !this.m_lastBgSystemTime.equals(other.m_lastBgSystemTime)
                                                 : other.m_lastBgSystemTime != null) {
            return false;
        }
        else if (this.m_lastTransmitterTime != null ? !this.m_lastTransmitterTime
                .equals(other.m_lastTransmitterTime)
                                                    : other.m_lastTransmitterTime != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the same eight fields equals compares, with multiplier 31 and silent int overflow.
        // For getDefault(): 0, 0, 0, 0, then 20, 31*20+600 = 1220, 31*1220+600 = 38420,
        // 31*38420+20 = 1191040.
        int result = m_bgWeight;
        result = 31*result + m_lastBg;
        result = 31*result + (m_lastBgSystemTime != null ? m_lastBgSystemTime.hashCode() : 0);
        result = 31*result +
                 (m_lastTransmitterTime != null ? m_lastTransmitterTime.hashCode() : 0);
        result = 31*result + m_linearityBoundLow;
        result = 31*result + m_linearityBoundHigh;
        result = 31*result + m_wedgeBoundError0;
        result = 31*result + m_wedgeBoundError1;
        return result;
    }

    @Override
    public String toString() {
        // The field labels are kept encoded and are decoded at run time.
        StringBuilder builder;
        {
            // key is the seed XORed with a constant and cut to 16 bits.
            short key = (short) (PrimarySeed.value() ^ 0xffffa437);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // (key & length) + (key | length) equals key + length, e.g. key 5 at index 3 gives
                // 1 + 7 = 8, so each code point shifts by the key plus its position.
                codes[length] = codec.encode((key & length) + (key | length) + codec.decode(codePoint));
                length++;
            }
            // StringBuilder.append of an object writes "null" for a null reference, so an unset
            // field still prints.
            builder = a.w(new String(codes, 0, length)).append(this.m_recordedTimeStamp);
        }
        {
            short offset = (short) (PrimarySeed.value() ^ 0xffffaf63);
            int seed = PrimarySeed.value();
            // 0x68f1 is 26865, which is ~-26866, so this equals ~(seed ^ 0x68f1).
            short step = (short) (~-26866 & seed | ~seed & ~0x68f1);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                short[] table = KeyTable.entries;
                // Table entries repeat by position modulo the table length.
                short mask = table[length % table.length];
                int shift = length * step + offset;
                // (mask | shift) & (~mask | ~shift) is mask ^ shift, which is subtracted from each
                // code point.
                codes[length] = codec.encode(value - ((mask | shift) & (~mask | ~shift)));
                length++;
            }
            builder.append(new String(codes, 0, length)).append(m_recordID);
        }
        {
            int seed = SecondarySeed.value();
            // 0x282b is 10283, so the second argument is seed ^ 0x282b cut to 16 bits.
            builder.append(NameDecoder.decode("",
                    (short) ((seed | 0x282b) & (~seed | ~10283)))).append(this.m_bgWeight);
        }
        {
            short first = (short) (SecondarySeed.value() ^ 0x3003);
            int seed = SecondarySeed.value();
            builder.append(StringDecryptor.decrypt("", first,
                    (short) ((seed | 0x20e) & (~seed | ~526)))).append(this.m_lastBg);
        }
        {
            int firstSeed = SecondarySeed.value();
            int secondSeed = SecondarySeed.value();
            builder.append(TextDecryptor.decrypt("",
                    (short) ((firstSeed | 0x7f53) & (~firstSeed | ~32595)),
                    (short) (~4504 & secondSeed | ~secondSeed & 0x1198)))
                    .append(this.m_lastBgSystemTime);
        }
        {
            int firstSeed = RootSeed.value();
            // This and the bias line are each the seed XOR a constant (0x7194 is 29076, 0x55ed is
            // 21997).
            short offset = (short) (~29076 & firstSeed | ~firstSeed & 0x7194);
            int secondSeed = RootSeed.value();
            short bias = (short) (~21997 & secondSeed | ~secondSeed & 0x55ed);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                int shift = offset + length;
                // (shift & value) + (shift | value) equals shift + value, so each code point grows
                // by offset, index and bias.
                codes[length] = codec.encode((shift & value) + (shift | value) + bias);
                length++;
            }
            builder.append(new String(codes, 0, length)).append(this.m_lastTransmitterTime);
        }
        {
            short key = (short) (TertiarySeed.value() ^ 0x7414);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // mask is length ^ key, and the next line adds it to the value by the same
                // and-plus-or identity.
                int mask = ~length & key | ~key & length;
                codes[length] = codec.encode((mask & value) + (mask | value));
                length++;
            }
            builder.append(new String(codes, 0, length)).append(m_linearityBoundLow);
        }
        {
            int firstSeed = SecondarySeed.value();
            int secondSeed = SecondarySeed.value();
            builder.append(LabelDecryptor.decrypt("",
                    (short) (~9115 & firstSeed | ~firstSeed & 0x239b),
                    (short) (~6187 & secondSeed | ~secondSeed & 0x182b)))
                    .append(this.m_linearityBoundHigh);
        }
        {
            int seed = SecondarySeed.value();
            // 0x1915 is 6421, so key is seed ^ 0x1915.
            short key = (short) (~6421 & seed | ~seed & 0x1915);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts key ^ length from each code point.
                codes[length] = codec.encode(codec.decode(codePoint) - ((key | length) & (~key | ~length)));
                length++;
            }
            builder.append(new String(codes, 0, length)).append(this.m_wedgeBoundError0);
        }
        {
            short key = (short) (QuaternarySeed.value() ^ 0x7a75);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                short[] table = KeyTable.entries;
                short mask = table[length % table.length];
                int shift = key + key + length;
                // mixed is shift ^ mask, with shift being twice the key plus the index.
                int mixed = ~shift & mask | ~mask & shift;
                codes[length] = codec.encode(mixed + value);
                length++;
            }
            // The last value, m_wedgeBoundError1, and a closing '}' end the text.
            return a.q(builder.append(new String(codes, 0, length)), m_wedgeBoundError1, '}');
        }
    }
}
