package com.fendaria.cgm.share.webservice.jsonobjects.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.fendaria.cgm.model.ISO8601DateConverter;
import com.fendaria.cgm.model.Meter;
import com.fendaria.cgm.model.enums.MeterEntryType;
import com.google.gson.annotations.SerializedName;

import app.util.SeedCipherState;
import app.util.SystemClock2;

/**
 * The Class MeterEventRecord.
 */
public class MeterEventRecord extends BaseEventRecord
{
    /******************************************
     * Field: m_recordedSystemTime
     ******************************************/
    @SerializedName("RecordedSystemTime")
    public String m_recordedSystemTime;

    /******************************************
     * Field: m_recordedDisplayTime
     ******************************************/
    @SerializedName("RecordedDisplayTime")
    public String m_recordedDisplayTime;

    /******************************************
     * Field: m_transmitterId
     ******************************************/
    /**
     * Gets or sets the transmitter Id.
     */
    @SerializedName("TransmitterId")
    public String m_transmitterId;

    /******************************************
     * Field: m_transmitterTime
     ******************************************/
    /**
     * Gets or sets the transmitter system time.
     */
    @SerializedName("TransmitterTime")
    public Integer m_transmitterTime;

    /******************************************
     * Field: m_meterSystemTime
     ******************************************/
    /**
     * Gets or sets the meter system timestamp.
     */
    @SerializedName("MeterSystemTime")
    public String m_meterSystemTime;

    /******************************************
     * Field: m_meterDisplayTime
     ******************************************/
    /**
     * Gets or sets the meter display timestamp.
     */
    @SerializedName("MeterDisplayTime")
    public String m_meterDisplayTime;

    /******************************************
     * Field: m_value
     ******************************************/
    /**
     * Gets ot sets the meter value.
     */
    @SerializedName("Value")
    public Integer m_value;

    /******************************************
     * Field: m_timeStamp
     ******************************************/
    /**
     * Gets or sets the timestamp.
     */
    @SerializedName("Timestamp")
    public String m_timeStamp;


    /******************************************
     * Field: m_entryType
     ******************************************/
    /**
     * Gets or sets the entry type.
     */
    @SerializedName("EntryType")
    public MeterEntryType m_entryType;


    /**
     * Initializes a new instance of the {@link MeterEventRecord} class.
     * 
     * @param meter
     *            The meter.
     */
    public MeterEventRecord(Meter meter)
    {
        long recordedTimeStamp = meter.getRecordedTimeStamp().getTimeInSeconds();
        m_recordedDisplayTime = ISO8601DateConverter.getLocalISO8601DateFromUnixTime(recordedTimeStamp);
        m_recordedSystemTime = ISO8601DateConverter.getZuluISO8601DateFromUnixTime(recordedTimeStamp);

        m_transmitterId = meter.getTransmitterID().toString();
        m_transmitterTime = (int) meter.getTransmitterTimeStamp().getTimeInSeconds();

        long timeInSeconds = meter.getMeterTimeStamp().getTimeInSeconds();
        m_meterSystemTime = ISO8601DateConverter.getZuluISO8601DateFromUnixTime(timeInSeconds);
        m_meterDisplayTime = ISO8601DateConverter.getLocalISO8601DateFromUnixTime(timeInSeconds);

        m_value = meter.getMeterValue();
        m_timeStamp = m_recordedDisplayTime;

        // when MeterEntryType is SentToTransmitterResponseUnknown change MeterEntryType to None
        if (meter.getMeterEntryType() == MeterEntryType.SentToTransmitterResponseUnknown)
        {
            m_entryType = MeterEntryType.None;
        }
        else
        {
            m_entryType = meter.getMeterEntryType();
        }
    }

    public static final Parcelable.Creator<MeterEventRecord> CREATOR = new Parcelable.Creator()
    {
        private Object dispatch(int magic, Object... args) {
            switch(magic % (0xc90034ea ^ SeedCipherState.key())) {
                case 1: return new MeterEventRecord((Parcel) args[0]);
                case 2: return new MeterEventRecord[(Integer) args[0]];
                case 784: return createFromParcelTyped((Parcel) args[0]);
                case 2667: return newArrayTyped((Integer) args[0]);
                default: return null;
            }
        }
        public MeterEventRecord createFromParcelTyped(Parcel source)
        {
            return (MeterEventRecord) dispatch(164642, source);
        }
        @Override
        public Object createFromParcel(Parcel source)
        {
            return dispatch(191980, source);
        }
        public MeterEventRecord[] newArrayTyped(int size)
        {
            return (MeterEventRecord[]) dispatch(525791, size);
        }
        @Override
        public Object[] newArray(int size)
        {
            return (Object[]) dispatch(172619, size);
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
        return (Integer) dispatch(521353);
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
        dispatch(392358, dest, flags);
    }

    /**
     * Constructor for deserialization.
     * 
     * @param source
     *            The serialized object.
     */
    private MeterEventRecord(Parcel source)
    {
        m_recordedSystemTime = source.readString();
        m_recordedDisplayTime = source.readString();
        m_transmitterId = source.readString();
        m_transmitterTime = (Integer) source.readValue(Integer.class.getClassLoader());
        m_meterSystemTime = source.readString();
        m_meterDisplayTime = source.readString();
        m_value = source.readInt();
        m_timeStamp = source.readString();
        m_entryType = MeterEntryType.fromString(source.readString());
    }

    @Override
    public SystemClock2 getCreateTime()
    {
        return (SystemClock2) dispatch(393015);
    }

    private Object dispatch(int magic, Object... args) {
        int selector = magic % (0xc90034ea ^ SeedCipherState.key());
        switch(selector) {
            case 1: return new SystemClock2(ISO8601DateConverter.getUnixTimeFromISO8601Date(m_recordedSystemTime));
            case 875: return 0;
            case 4655: {
                Parcel dest = (Parcel) args[0];
                int flags = (Integer) args[1];
                dest.writeString(m_recordedSystemTime);
                dest.writeString(m_recordedDisplayTime);
                dest.writeString(m_transmitterId);
                dest.writeValue(m_transmitterTime);
                dest.writeString(m_meterSystemTime);
                dest.writeString(m_meterDisplayTime);
                dest.writeInt(m_value);
                dest.writeString(m_timeStamp);
                dest.writeString(m_entryType.getStringifiedMeterEntryType());
                return null;
            }
            default: return super.invoke(selector, args);
        }
    }

    @Override
    public Object invoke(int magic, Object... args) {
        return dispatch(magic, args);
    }
}
