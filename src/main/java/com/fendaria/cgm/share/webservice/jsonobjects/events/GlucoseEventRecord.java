package com.fendaria.cgm.share.webservice.jsonobjects.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.ISO8601DateConverter;
import com.fendaria.cgm.model.UserAlertProperties;
import com.fendaria.cgm.model.enums.AlertKind;
import com.fendaria.cgm.model.enums.AlgorithmState;
import com.fendaria.cgm.model.enums.GlucoseValues;
import com.fendaria.cgm.model.enums.SpecialGlucoseValues;
import com.fendaria.cgm.model.enums.TrendArrow;
import com.google.gson.annotations.SerializedName;

import app.util.SeedCipherState;
import app.util.SystemClock2;

/**
 * Glucose event record.
 */
public class GlucoseEventRecord extends BaseEventRecord
{
    /******************************************
     * Field: m_transmitterId
     ******************************************/
    /**
     * Gets or sets the transmitterId.
     */
    @SerializedName("TXId")
    public String m_transmitterId;

    /******************************************
     * Field: m_transmitterTime
     ******************************************/
    /**
     * Gets or sets the transmitter timestamp.
     */
    @SerializedName("TXTime")
    public Long m_transmitterTime;

    /******************************************
     * Field: m_glucoseSystemTime
     ******************************************/
    /**
     * Gets or sets the system timestamp.
     */
    @SerializedName("Timestamp")
    public String m_glucoseSystemTime;

    /******************************************
     * Field: m_value
     ******************************************/
    /**
     * Gets or sets the glucose value
     */
    @SerializedName("Value")
    public Integer m_value;

    /******************************************
     * Field: m_trendArrow
     ******************************************/
    /**
     * Gets or sets the trend arrow
     */
    @SerializedName("TrendArrow")
    public TrendArrow m_trendArrow;

    /******************************************
     * Field: m_trendRate
     ******************************************/
    /**
     * Gets or sets the trend rate
     */
    @SerializedName("TrendRate")
    public Double m_trendRate;

    /******************************************
     * Field: m_isBackfilled
     ******************************************/
    /**
     * Gets or sets a value indicating whether its a backfilled glucose value
     */
    @SerializedName("IsBackfilled")
    public Boolean m_isBackfilled;

    /******************************************
     * Field: m_algorithmState
     ******************************************/
    /**
     * Gets or sets the state of the algorithm
     */
    @SerializedName("AlgState")
    public AlgorithmState m_algorithmState;

    /******************************************
     * Field: m_sessionStartTime
     ******************************************/
    /**
     * Gets or sets the session start time.
     */
    @SerializedName("TXSessionStartTime")
    public long m_sessionStartTime;

    /******************************************
     * Field: m_predictedValue
     ******************************************/
    /**
     * Gets or sets the predicted glucose value if it is at or below the default urgent low threshold. Otherwise, it is null.
     */
    @SerializedName("PredictedValue")
    public Integer m_predictedValue;

    /**
     * Initializes a new instance of the {@link GlucoseEventRecord} class.
     * 
     * @param glucose
     *            The glucose.
     */
    public GlucoseEventRecord(Glucose glucose)
    {
        m_transmitterId = glucose.getTransmitterID().toString();
        m_transmitterTime = glucose.getTransmitterTimeStamp().getTimeInSeconds();
        m_glucoseSystemTime = ISO8601DateConverter.getLocalISO8601DateFromUnixTime(glucose.getSystemTimeStamp().getTimeInSeconds());
        m_value = glucose.getGlucoseValue();
        if ((m_value < GlucoseValues.LowestValidGlucoseValue.getValue() || m_value > GlucoseValues.HighestValidGlucoseValue.getValue()) && !isSpecialGlucoseValue(m_value))
        {
            m_value = 0;
        }

        m_trendArrow = glucose.getTrendArrow();
        m_trendRate = glucose.getTrendRate();
        m_isBackfilled = glucose.wasBackfilled();
        m_algorithmState = glucose.getAlgorithmState();
        m_sessionStartTime = glucose.getSessionStartTime().getTimeInSeconds();

        // Populate predictedValue field only if it is at or below the default urgent low alert threshold.
        if (glucose.getPredictedGlucoseValue() <= UserAlertProperties.getDefaultUserAlert(AlertKind.UrgentLowGlucose).getThreshold())
        {
            m_predictedValue = glucose.getPredictedGlucoseValue();
        }
    }

    public static final Parcelable.Creator<GlucoseEventRecord> CREATOR = new Parcelable.Creator()
    {
        private Object dispatch(int magic, Object... args) {
            switch(magic % (0xc90034ea ^ SeedCipherState.key())) {
                case 1: return new GlucoseEventRecord((Parcel) args[0]);
                case 2: return new GlucoseEventRecord[(Integer) args[0]];
                case 784: return createFromParcelTyped((Parcel) args[0]);
                case 2667: return newArrayTyped((Integer) args[0]);
                default: return null;
            }
        }
        public GlucoseEventRecord createFromParcelTyped(Parcel source)
        {
            return (GlucoseEventRecord) dispatch(504546, source);
        }
        @Override
        public Object createFromParcel(Parcel source)
        {
            return dispatch(367243, source);
        }
        public GlucoseEventRecord[] newArrayTyped(int size)
        {
            return (GlucoseEventRecord[]) dispatch(456748, size);
        }
        @Override
        public Object[] newArray(int size)
        {
            return (Object[]) dispatch(66399, size);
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
        return (Integer) dispatch(22119);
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
        dispatch(158674, dest, flags);
    }

    /**
     * Constructor for deserialization.
     * 
     * @param source
     *            The serialized object.
     */
    private GlucoseEventRecord(Parcel source)
    {
        m_transmitterId = source.readString();
        m_transmitterTime = source.readLong();
        m_glucoseSystemTime = source.readString();
        m_value = source.readInt();
        m_trendArrow = TrendArrow.valueOf(source.readString());
        m_trendRate = source.readDouble();
        m_isBackfilled = source.readInt() != 0;
        m_algorithmState = AlgorithmState.valueOf(source.readString());
        m_sessionStartTime = source.readLong();
        if (source.readInt() != 0) {
            m_predictedValue = source.readInt();
        }
    }

    @Override
    public SystemClock2 getCreateTime()
    {
        return (SystemClock2) dispatch(408948);
    }


    private boolean isSpecialGlucoseValue(int glucoseValue)
    {
        return (Boolean) dispatch(63739, glucoseValue);
    }

    private Object dispatch(int magic, Object... args) {
        int selector = magic % (0xc90034ea ^ SeedCipherState.key());
        switch(selector) {
            case 1: return new SystemClock2(ISO8601DateConverter.getUnixTimeFromISO8601Date(m_glucoseSystemTime));
            case 7: {
                int glucoseValue = (Integer) args[0];
                return glucoseValue == SpecialGlucoseValues.SensorNotActive.getValue() ||
                        glucoseValue == SpecialGlucoseValues.SensorOutOfCal.getValue() ||
                        glucoseValue == SpecialGlucoseValues.CountsAberration.getValue() ||
                        glucoseValue == SpecialGlucoseValues.AbsoluteAberration.getValue() ||
                        glucoseValue == SpecialGlucoseValues.PowerAberration.getValue() ||
                        glucoseValue == SpecialGlucoseValues.RFBadStatus.getValue();
            }
            case 875: return 0;
            case 4655: {
                Parcel dest = (Parcel) args[0];
                int flags = (Integer) args[1];
                dest.writeString(m_transmitterId);
                dest.writeLong(m_transmitterTime);
                dest.writeString(m_glucoseSystemTime);
                dest.writeInt(m_value);
                dest.writeString(m_trendArrow.name());
                dest.writeDouble(m_trendRate);
                dest.writeInt(m_isBackfilled ? 1 : 0);
                dest.writeString(m_algorithmState.name());
                dest.writeLong(m_sessionStartTime);
                dest.writeInt(m_predictedValue != null ? 1 : 0);
                if (m_predictedValue != null) {
                    dest.writeInt(m_predictedValue);
                }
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
