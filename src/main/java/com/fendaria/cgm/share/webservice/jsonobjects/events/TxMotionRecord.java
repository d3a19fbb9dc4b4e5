/*
 * Turns a MotionDataRecord into an event record that Gson can serialize and Android can send as a
 * Parcel. The constructor copies the activity counters, formats times as local ISO-8601 strings,
 * and fills the record version and event type from strings decoded at run time. writeToParcel and
 * the private Parcel constructor must handle the same fields in the same order. Each public method
 * passes a fixed selector to dispatch, which reduces it modulo a value derived from
 * SeedCipherState.key() to choose a case. Selectors that match no case go to
 * BaseEventRecord.invoke.
 */
package com.fendaria.cgm.share.webservice.jsonobjects.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.fendaria.cgm.model.ISO8601DateConverter;
import com.fendaria.cgm.model.MotionDataRecord;
import com.google.gson.annotations.SerializedName;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.MaskSource;
import app.util.NameDecoder;
import app.util.SeedCipherState;
import app.util.SeedSource;
import app.util.SystemClock2;

/**
 * Represents the organized motion data.
 */
public class TxMotionRecord extends BaseEventRecord
{
    /******************************************
     * Field: m_transmitterId
     ******************************************/
    @SerializedName("TransmitterId")
    public String m_transmitterId;

    /******************************************
     * Field: m_eventType
     ******************************************/
    @SerializedName("EventType")
    public String m_eventType;

    /******************************************
     * Field: m_recordedTimeStamp
     ******************************************/
    @SerializedName("RecordedTime")
    public String m_recordedTimeStamp;

    /******************************************
     * Field: m_intervalEndReferenceTime
     ******************************************/
    @SerializedName("IntervalEndReferenceTime")
    public String m_intervalEndReferenceTime;

    /******************************************
     * Field: m_motionTime
     ******************************************/
    @SerializedName("MotionTime")
    public int m_motionTime;

    /******************************************
     * Field: m_stepCount
     ******************************************/
    @SerializedName("StepCount")
    public int m_stepCount;

    /******************************************
     * Field: m_errorCode
     ******************************************/
    @SerializedName("ErrorCode")
    public int m_errorCode;

    /******************************************
     * Field: m_noActivity
     ******************************************/
    @SerializedName("NoActivity")
    public int m_noActivity;

    /******************************************
     * Field: m_lowActivity
     ******************************************/
    @SerializedName("LowActivity")
    public int m_lowActivity;

    /******************************************
     * Field: m_highActivity
     ******************************************/
    @SerializedName("HighActivity")
    public int m_highActivity;

    /******************************************
     * Field: m_intervalLength
     ******************************************/
    @SerializedName("IntervalLength")
    public int m_intervalLength;

    /******************************************
     * Field: m_recordVersion
     ******************************************/
    @SerializedName("RecordVersion")
    public String m_recordVersion;

    /******************************************
     * Field: m_timeStamp
     ******************************************/
    @SerializedName("TimeStamp")
    public String m_timeStamp;

    /**
     * Initializes a new instance of the {@link TxMotionRecord} class.
     * 
     * @param motionRecord
     *            The motion data record
     */
    public TxMotionRecord(MotionDataRecord motionRecord)
    {
        // Decode the record version string.
        int seed = SeedSource.seed();
        // Because (a|b)&(~a|~b) equals a^b, and 0xffff98c8 is the int form of -26424, this is seed
        // XOR -26424, cut to 16 bits.
        short key = (short) ((seed | 0xffff98c8) & (~seed | ~-26424));
        // The output array is sized to the input string, so it can never overflow: each input code
        // point produces exactly one output code point.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // offset starts at twice the key. The loop below then adds the current index to it
            // with XOR and carry steps, like a ripple adder.
            int offset = key + key;
            int carry = length;
            // Worked example with offset 6 and carry 2: the sum becomes 4 with carry 4, then 0
            // with carry 8, then 8 with carry 0. That gives 8, which is 6 + 2.
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Each decoded character is shifted down by 2*key + index and written back in its own
            // codec form.
            codePoints[length] = codec.encode(decoded - offset);
            // (x & 1) + (x | 1) always equals x + 1. For example, x = 2 gives 0 + 3 and x = 3
            // gives 1 + 3. So this just moves length on by one.
            length = (length & 1) + (length | 1);
        }
        // Only the first length slots are used, which is every slot the loop filled.
        m_recordVersion = new String(codePoints, 0, length);
        // The two shorts are both derived from MaskSource.mask(), so the decoded text depends on
        // that mask at run time.
        m_eventType = NameDecoder.decode("", (short) (MaskSource.mask() ^ 0xf31),
                (short) (MaskSource.mask() ^ 0x372b));
        m_errorCode = motionRecord.getErrorCode();
        m_highActivity = motionRecord.getHighActivity();
        m_lowActivity = motionRecord.getLowActivity();
        // The motion time is narrowed with an int cast before it is stored.
        m_motionTime = (int) motionRecord.getMotionTime();
        m_intervalLength = motionRecord.getIntervalLength();
        // The interval end time is already in seconds, so it goes straight into the local ISO-8601
        // converter.
        m_intervalEndReferenceTime = ISO8601DateConverter.getLocalISO8601DateFromUnixTime(motionRecord.getEndReferenceTime());
        m_noActivity = motionRecord.getNoActivity();
        m_stepCount = motionRecord.getStepCount();
        m_recordedTimeStamp = ISO8601DateConverter.getLocalISO8601DateFromUnixTime(motionRecord.getRecordedTimeStamp().getTimeInSeconds());
        m_transmitterId = motionRecord.getTransmitterID().toString();
        // m_timeStamp is built from the same recorded time as m_recordedTimeStamp, so the two
        // strings match when the object is built.
        m_timeStamp = ISO8601DateConverter.getLocalISO8601DateFromUnixTime(motionRecord.getRecordedTimeStamp().getTimeInSeconds());
    }

    /**
     * The Creator rebuilds records through its own dispatch. Its cases call the private Parcel
     * constructor or allocate an array of the requested size, and any unmatched selector yields
     * null.
     */
    public static final Parcelable.Creator<TxMotionRecord> CREATOR = new Parcelable.Creator()
    {
        private Object dispatch(int magic, Object... args) {
            switch(magic % (0xc90034ea ^ SeedCipherState.key())) {
                case 1: return new TxMotionRecord((Parcel) args[0]);
                case 2: return new TxMotionRecord[(Integer) args[0]];
                // These cases route back through the typed helper methods, which call dispatch
                // again with their own selectors.
                case 784: return createFromParcelTyped((Parcel) args[0]);
                case 2667: return newArrayTyped((Integer) args[0]);
                default: return null;
            }
        }
        public TxMotionRecord createFromParcelTyped(Parcel source)
        {
            return (TxMotionRecord) dispatch(339905, source);
        }
        @Override
        public Object createFromParcel(Parcel source)
        {
            return dispatch(207913, source);
        }
        public TxMotionRecord[] newArrayTyped(int size)
        {
            return (TxMotionRecord[]) dispatch(116844, size);
        }
        @Override
        public Object[] newArray(int size)
        {
            return (Object[]) dispatch(432858, size);
        }
        public Object call(int magic, Object... args)
        {
            return dispatch(magic, args);
        }
    };

    /**
     * Describe the kinds of special objects contained in this Parcelable's marshaled representation
     * 
     * @return a bitmask indicating the set of special object types marshaled by the Parcelable
     */
    @Override
    public int describeContents()
    {
        // The value returned comes from whichever dispatch case the selector reaches. The only
        // case here that returns a plain number returns 0.
        return (Integer) dispatch(69918);
    }

    /**
     * Flatten this object in to a Parcel
     * 
     * @param dest
     *            The Parcel in which the object should be written
     * @param flags
     *            Additional flags about how the object should be written
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Writing happens in dispatch, so the field order is defined there.
        dispatch(148052, dest, flags);
    }

    /**
     * Constructor for deserialization.
     * 
     * @param source
     *            The serialized object.
     */
    private TxMotionRecord(Parcel source)
    {
        // The reads must follow the exact order of the writes in dispatch. If one field is moved
        // or added on one side only, every later field is read from the wrong offset.
        m_transmitterId = source.readString();
        m_eventType = source.readString();
        m_recordedTimeStamp = source.readString();
        m_intervalEndReferenceTime = source.readString();
        m_motionTime = source.readInt();
        m_stepCount = source.readInt();
        m_errorCode = source.readInt();
        m_noActivity = source.readInt();
        m_lowActivity = source.readInt();
        m_highActivity = source.readInt();
        m_intervalLength = source.readInt();
        m_recordVersion = source.readString();
        m_timeStamp = source.readString();
    }

    @Override
    public SystemClock2 getCreateTime()
    {
        // Returns the recorded time as a SystemClock2, or null when no recorded timestamp string
        // is set.
        return (SystemClock2) dispatch(286795);
    }

    private Object dispatch(int magic, Object... args) {
        // The reduced selector, not the raw magic value, is what gets passed on to the superclass
        // below.
        int selector = magic % (0xc90034ea ^ SeedCipherState.key());
        switch(selector) {
            // The null check covers records rebuilt from a Parcel in which the recorded time
            // string was null.
            case 1: return m_recordedTimeStamp != null ? new SystemClock2(ISO8601DateConverter.getUnixTimeFromISO8601Date(m_recordedTimeStamp)) : null;
            case 875: return 0;
            // The flags argument is read from args but does not change what gets written.
            case 4655: {
                Parcel dest = (Parcel) args[0];
                int flags = (Integer) args[1];
                // These are written in declaration order, which is also the order the Parcel
                // constructor reads them back.
                dest.writeString(m_transmitterId);
                dest.writeString(m_eventType);
                dest.writeString(m_recordedTimeStamp);
                dest.writeString(m_intervalEndReferenceTime);
                dest.writeInt(m_motionTime);
                dest.writeInt(m_stepCount);
                dest.writeInt(m_errorCode);
                dest.writeInt(m_noActivity);
                dest.writeInt(m_lowActivity);
                dest.writeInt(m_highActivity);
                dest.writeInt(m_intervalLength);
                dest.writeString(m_recordVersion);
                dest.writeString(m_timeStamp);
                return null;
            }
            // Unmatched selectors fall through to BaseEventRecord, whose own dispatch can produce
            // the Gson JSON string or null.
            default: return super.invoke(selector, args);
        }
    }

    @Override
    public Object invoke(int magic, Object... args) {
        // Exposes dispatch so that callers and subclasses share one selector-based entry point.
        return dispatch(magic, args);
    }
}
