/*
 * Holds one meter reading (value, entry type, system and transmitter timestamps, transmitter id,
 * the time the object was made, and a record id) as a row whose public fields are mapped to
 * columns by annotations. Every accessor, plus equals, hashCode and toString, passes a fixed
 * integer to the private dispatch method, which picks a branch from that integer's remainder;
 * invoke opens the same routing to outside callers. Both public constructors fill every field
 * except the record id.
 */
package com.fendaria.cgm.model;

import android.support.v4.media.a;

import com.fendaria.cgm.model.enums.MeterEntryType;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.ConstantPoolA;
import app.util.ElapsedTime;
import app.util.KeyTable;
import app.util.SecureRandomSource2;
import app.util.SecureRandomSource3;
import app.util.SeedCipherState;
import app.util.StringDecoder;
import app.util.StringDecryptor;
import app.util.SystemClock2;
import app.util.TimeSyncPair;

public class Meter
{
    /**
     * The branch is chosen by senId modulo a divisor taken from the current seed, so the same id
     * can reach a different case if the seed changes; a remainder with no matching case returns
     * null, and a zero divisor throws ArithmeticException.
     */
    private Object dispatch(int senId, Object... args)
    {
        switch (senId % (0xC90034EA ^ SeedCipherState.getSeed()))
        {
        // Compares every field except m_recordID, so two readings with the same data but different
        // record ids are equal. Reference fields are compared with equals on this side, so they
        // must be non-null here.
        case 993:
            Object other = args[0];
            if (this == other) return true;
            // The getClass check makes a subclass instance never equal to a plain Meter, even with
            // identical fields.
            if ((other == null) || (getClass() != other.getClass())) return false;

            Meter meter = (Meter)other;
            if (m_meterValue != meter.m_meterValue)
            {
                return false;
            }
            if (m_meterEntryType != meter.m_meterEntryType)
            {
                return false;
            }
            if (!m_recordedTimeStamp.equals(meter.m_recordedTimeStamp))
            {
                return false;
            }
            if (!m_systemTimeStamp.equals(meter.m_systemTimeStamp))
            {
                return false;
            }
            if (!m_transmitterID.equals(meter.m_transmitterID))
            {
                return false;
            }
            if (!m_transmitterTimeStamp.equals(meter.m_transmitterTimeStamp))
            {
                return false;
            }
            return true;

        // Hashes the same six fields that equality checks, leaving out m_recordID so equal objects
        // hash alike; for example, value 120 and entry-type hash h give 31*120 + h = 3720 + h, and
        // overflow wraps silently.
        case 2223:
            int result = m_meterValue;
            result = (31 * result + m_meterEntryType.hashCode());
            result = 31 * result + m_systemTimeStamp.hashCode();
            result = 31 * result + m_transmitterTimeStamp.hashCode();
            result = 31 * result + m_transmitterID.hashCode();
            result = 31 * result + m_recordedTimeStamp.hashCode();
            return result;

        // Cases 1 to 7 return single fields; the int results are boxed. Case 4 calls intValue on
        // m_recordID, so it throws NullPointerException until a record id has been assigned.
        case 1:
            return m_meterEntryType;
        case 2:
            return m_systemTimeStamp;
        case 3:
            return m_meterValue;
        case 4:
            return m_recordID.intValue();
        case 5:
            return m_recordedTimeStamp;
        case 6:
            return m_transmitterID;
        case 7:
            return m_transmitterTimeStamp;
        // Builds the text form by appending the fields in a fixed order (value, entry type, system
        // time, transmitter time, transmitter id, recorded time), then a closing brace. Each label
        // before a field comes from a decoder call or an inline loop, keyed by seed and
        // random-source values XORed with constants.
        case 4422:
        {
            int first = SecureRandomSource3.getValue();
            int second = SecureRandomSource3.getValue();
            StringBuilder sb = a.w(StringDecryptor.decrypt("", (short)(first ^ 0x5133), (short)(second ^ 0x46B1))).append(m_meterValue);

            // the labels below are decoded one code point at a time
            short entryKey = (short)(SeedCipherState.getSeed() ^ 0x7F00);
            // The array is sized by the source's char length; a string never has more code points
            // than chars, so it always fits, and only the first entryLength slots go into the
            // label.
            int[] entryLabel = new int["".length()];
            CodePointIterator entryChars = new CodePointIterator("");
            int entryLength = 0;
            while (entryChars.hasNext())
            {
                int codePoint = entryChars.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short[] key = KeyTable.values;
                // The key table is used cyclically through index modulo its length, and each
                // subtracted amount also changes with the position.
                entryLabel[entryLength] = codec.fromValue(value - (key[entryLength % key.length] ^ (entryKey + entryLength)));
                entryLength++;
            }
            sb.append(new String(entryLabel, 0, entryLength));
            sb.append(m_meterEntryType);

            short systemKey = (short)(SecureRandomSource2.getValue() ^ 0x11A5);
            int[] systemLabel = new int["".length()];
            CodePointIterator systemChars = new CodePointIterator("");
            int systemLength = 0;
            while (systemChars.hasNext())
            {
                int codePoint = systemChars.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Unlike the first loop, this one adds twice the key plus the position, and it
                // does not use the key table.
                systemLabel[systemLength] = codec.fromValue(systemKey + systemKey + systemLength + value);
                systemLength++;
            }
            sb.append(new String(systemLabel, 0, systemLength));
            sb.append(m_systemTimeStamp);

            int third = ConstantPoolA.getValue();
            sb.append(StringDecoder.decode("", (short)(third ^ 0xFFFF9630), (short)(ConstantPoolA.getValue() ^ 0xFFFF9803)));
            sb.append(m_transmitterTimeStamp);

            short idKey = (short)(SecureRandomSource3.getValue() ^ 0x67A5);
            int[] idLabel = new int["".length()];
            CodePointIterator idChars = new CodePointIterator("");
            int idLength = 0;
            while (idChars.hasNext())
            {
                int codePoint = idChars.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Subtracts twice the key plus the position, mirroring the addition in the loop
                // above.
                idLabel[idLength] = codec.fromValue(value - (idKey + idKey + idLength));
                idLength++;
            }
            sb.append(new String(idLabel, 0, idLength));
            sb.append(m_transmitterID);

            short recordedKey = (short)(SecureRandomSource3.getValue() ^ 0x345B);
            short recordedStep = (short)(SecureRandomSource3.getValue() ^ 0x3D3F);
            int[] recordedLabel = new int["".length()];
            CodePointIterator recordedChars = new CodePointIterator("");
            int recordedLength = 0;
            while (recordedChars.hasNext())
            {
                int codePoint = recordedChars.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short[] key = KeyTable.values;
                // The offset grows by recordedStep per position before it is XORed with the cyclic
                // key-table entry; the result is added to the value.
                int mask = (recordedKey + recordedKey + recordedLength * recordedStep) ^ key[recordedLength % key.length];
                recordedLabel[recordedLength] = codec.fromValue(mask + value);
                recordedLength++;
            }
            sb.append(new String(recordedLabel, 0, recordedLength));
            sb.append(m_recordedTimeStamp);
            sb.append('}');
            return sb.toString();
        }
        default:
            return null;
        }
    }

    @Override
    public boolean equals(Object arg1) {
        // The Boolean result is unboxed, so a null from an unmatched branch throws
        // NullPointerException.
        return (Boolean) dispatch(149701, arg1);
    }

    /**
     * Like every accessor below, the cast assumes the branch this id reaches returns that type; a
     * mismatch throws ClassCastException, and the int getters also unbox the result.
     */
    public MeterEntryType getMeterEntryType() {
        return (MeterEntryType) dispatch(169953);
    }

    public SystemClock2 getMeterTimeStamp() {
        return (SystemClock2) dispatch(233686);
    }

    public int getMeterValue() {
        return (Integer) dispatch(249620);
    }

    public int getRecordID() {
        return (Integer) dispatch(138090);
    }

    public SystemClock2 getRecordedTimeStamp() {
        return (SystemClock2) dispatch(175268);
    }

    public TransmitterId getTransmitterID() {
        return (TransmitterId) dispatch(84982);
    }

    public ElapsedTime getTransmitterTimeStamp() {
        return (ElapsedTime) dispatch(302734);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(326194);
    }

    @Override
    public String toString() {
        return (String) dispatch(344326);
    }

    /**
     * Routes a caller-chosen id and arguments through the same switch, so callers outside the
     * class can reach any branch, including the default null.
     */
    public Object invoke(int senId, Object... args) {
        return dispatch(senId, args);
    }

    /**
     * Leaves every field at its default (null or zero); it can be called only from inside this
     * class or reflectively.
     */
    private Meter() {
        super();
    }

    /**
     * The transmitter time is set to Unknown, and the recorded timestamp is the system time at
     * construction, not the reading's own time.
     */
    public Meter(
            int meterValue,
            MeterEntryType meterEntryType,
            SystemClock2 systemTimeStamp,
            TransmitterId transmitterID)
    {
        m_meterValue = meterValue;
        m_meterEntryType = meterEntryType;
        m_transmitterID = transmitterID;
        m_systemTimeStamp = systemTimeStamp;
        m_transmitterTimeStamp = ElapsedTime.Unknown;
        m_recordedTimeStamp = SystemClock2.getCurrentSystemTime();
    }

    public Meter(
        int meterValue,
        MeterEntryType meterEntryType,
        TimeSyncPair timeStamp,
        TransmitterId transmitterID)
    {
        m_meterValue = meterValue;
        m_meterEntryType = meterEntryType;
        // A null pair sets both timestamps to Unknown instead of failing.
        if (timeStamp != null)
        {
            m_systemTimeStamp = timeStamp.getSystemTime();
            m_transmitterTimeStamp = timeStamp.getTransmitterTime();
        } else {
            m_systemTimeStamp = SystemClock2.Unknown;
            m_transmitterTimeStamp = ElapsedTime.Unknown;
        }
        m_transmitterID = transmitterID;
        m_recordedTimeStamp = SystemClock2.getCurrentSystemTime();
    }

    /**
     * Boxed so it can be null; neither public constructor assigns it, and it is left out of
     * equality and hashing.
     */
    @DatabasePrimaryKey
    @DatabaseColumn( "record_id" )
    public Integer m_recordID;

    @DatabaseColumn( "meter_value" )
    public int m_meterValue;

    @DatabaseColumn( "meter_entry_type" )
    public MeterEntryType m_meterEntryType;

    @DatabaseColumn( "system_time_stamp" )
    public SystemClock2 m_systemTimeStamp;

    /**
     * Holds Unknown when the first constructor or a null time pair was used.
     */
    @DatabaseColumn( "transmitter_time_stamp" )
    public ElapsedTime m_transmitterTimeStamp;

    @DatabaseColumn( "transmitter_id" )
    public TransmitterId m_transmitterID;

    /**
     * Always the system time at which the object was constructed.
     */
    @DatabaseColumn( "recorded_time_stamp" )
    public SystemClock2 m_recordedTimeStamp;

}
