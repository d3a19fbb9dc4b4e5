/*
 * Turns a UserEvent into a record whose fields Gson serializes under the keys given by
 * @SerializedName, and which Android can pass between components as a Parcelable. The public
 * constructor renders each timestamp twice, once as a Zulu and once as a local ISO 8601 string,
 * copies the id, type name, subtype and value, then picks units from the type name and a status
 * string from the deleted flag. writeToParcel and the private Parcel constructor must handle the
 * same fields in the same order. The version field is not written to the parcel and is rebuilt on
 * read.
 */
package com.fendaria.cgm.share.webservice.jsonobjects.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.fendaria.cgm.model.ISO8601DateConverter;
import com.fendaria.cgm.model.UserEvent;
import com.fendaria.cgm.model.enums.UserEventType;
import com.google.gson.annotations.SerializedName;

import app.util.SeedCipherState;
import app.util.BinaryUtils;
import app.util.SystemClock2;
import app.util.CharCodec;
import app.util.CompatUtils;
import app.util.CodePointIterator;
import app.util.CryptoUtils;
import app.util.StringDecryptor;
import app.util.SecureRandomSource2;
import app.util.ConstantSourceF;
import app.util.SeedSource;
import app.util.ClassHashes;
import app.util.NameDecoder;

public class UserEventRecord extends BaseEventRecord
{

    private final static String UNITS;
    private final static String MINUTES;
    private final static String GRAMS;

    // The string constants are stored encoded and decoded when the class is loaded
    static
    {
        // The key is the seed XORed with a constant and cut to 16 bits, and each code point is
        // shifted within its codec's range by the index XORed with that key, so equal characters
        // at different positions shift by different amounts.
        short unitsKey = (short) (SeedCipherState.seed() ^ 0x7bf3);
        int[] unitsChars = new int["".length()];
        CodePointIterator unitsIterator = new CodePointIterator("");
        int unitsLength = 0;
        while ( unitsIterator.hasNext() )
        {
            int codePoint = unitsIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            unitsChars[unitsLength] = codec.fromOffset((unitsLength ^ unitsKey) + codec.toOffset(codePoint));
            unitsLength++;
        }
        UNITS = new String(unitsChars, 0, unitsLength);

        short minutesKey = (short) (SeedSource.seed() ^ 0xffffeec0);
        int minutesSeed = SeedSource.seed();
        MINUTES = CompatUtils.decode("", minutesKey, (short) ~(minutesSeed ^ 0x2090));

        short gramsKey = (short) (ClassHashes.seed() ^ 0xffffff34);
        int[] gramsChars = new int["".length()];
        CodePointIterator gramsIterator = new CodePointIterator("");
        int gramsLength = 0;
        while ( gramsIterator.hasNext() )
        {
            int codePoint = gramsIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // This loop subtracts the shift rather than adding it, and the shift is the key XORed
            // with the index.
            gramsChars[gramsLength] = codec.fromOffset(codec.toOffset(codePoint) - (gramsKey ^ gramsLength));
            gramsLength++;
        }
        GRAMS = new String(gramsChars, 0, gramsLength);
    }

    /**
     * Final and set in both constructors, but left out of writeToParcel, so a parcelled copy
     * rebuilds it on read instead of reading it.
     */
    @SerializedName( "RecordVersion" )
    private final String m_recordVersion;

    @SerializedName( "Timestamp" )
    public String m_recordedSystemTime;
    @SerializedName( "RecordedDisplayTime" )
    public String m_recordedDisplayTime;

    @SerializedName( "EventSystemTime" )
    public String m_eventSystemTime;
    @SerializedName( "EventDisplayTime" )
    public String m_eventDisplayTime;
    @SerializedName( "EventId" )
    public String m_eventId;
    @SerializedName( "Name" )
    public String m_name;
    @SerializedName( "SubType" )
    public String m_subType;
    /**
     * Boxed, but writeToParcel unboxes it with writeInt, so it must be non-null whenever the
     * record is parcelled.
     */
    @SerializedName( "Value" )
    public Integer m_value;
    @SerializedName( "Units" )
    public String m_units;
    @SerializedName( "RecordStatus" )
    public String m_recordStatus;


    /**
     * The event, its id, type and subtype must all be non-null, because each is dereferenced
     * without a check.
     */
    public UserEventRecord (UserEvent _userEvent)
    {
        int versionSeed = ConstantSourceF.seed();
        m_recordVersion = StringDecryptor.decode("", (short) (versionSeed ^ 0x2fec));
        // The same instant yields two strings: false gives the Zulu form and true gives the local
        // form.
        m_recordedSystemTime = formatAsIS08601Time(_userEvent.getRecordedTimeStamp(), false);
        m_recordedDisplayTime = formatAsIS08601Time(_userEvent.getRecordedTimeStamp(), true);
        m_eventSystemTime = formatAsIS08601Time(_userEvent.getEventTime(), false);
        m_eventDisplayTime = formatAsIS08601Time(_userEvent.getEventTime(), true);
        m_eventId = _userEvent.getEventID().toString();
        m_name = _userEvent.getEventType().getUserEventType();
        m_subType = _userEvent.getEventSubType().getEventSubType();
        m_value = _userEvent.getEventValue();
        // getUnits reads m_name, so this call must stay after m_name is assigned.
        m_units = getUnits();
        // Deleted events get one status string and all others get a second, both built at this
        // point.
        if ( _userEvent.isDeleted() )
        {
            short statusKey = (short) (ClassHashes.seed() ^ 0xffffb497);
            int[] statusChars = new int["".length()];
            CodePointIterator statusIterator = new CodePointIterator("");
            int statusLength = 0;
            while ( statusIterator.hasNext() )
            {
                int codePoint = statusIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // The shift here is three times the key plus the index, subtracted from each code
                // point's offset.
                statusChars[statusLength] = codec.fromOffset(codec.toOffset(codePoint) - (statusKey + statusKey + statusKey + statusLength));
                statusLength++;
            }
            m_recordStatus = new String(statusChars, 0, statusLength);
        }
        else
        {
            short statusKey = (short) (SeedCipherState.seed() ^ 0x70ae);
            int statusSeed = SeedCipherState.seed();
            // This status string comes from a library call given two derived 16-bit keys instead
            // of an inline loop.
            m_recordStatus = BinaryUtils.decode("", statusKey, (short) (statusSeed ^ 0x69f));
        }
    }

    /**
     * Both branches convert from whole seconds, so any sub-second part of the timestamp is not
     * carried into the string.
     */
    private String formatAsIS08601Time(SystemClock2 _eventTimeStamp, boolean _formatAsLocalTime)
    {
        if ( _formatAsLocalTime )
        {
            return ISO8601DateConverter.getLocalISO8601DateFromUnixTime(_eventTimeStamp.getTimeInSeconds());
        }
        else
        {
            return ISO8601DateConverter.getZuluISO8601DateFromUnixTime(_eventTimeStamp.getTimeInSeconds());
        }
    }

    /**
     * Compares the type name with the names of Carbs, Exercise and Insulin and returns null for
     * any other type. It calls equals on m_name, so m_name must already be set and non-null.
     */
    private String getUnits()
    {
        if ( m_name.equals(UserEventType.Carbs.getUserEventType()) )
        {
            int carbsSeed = SeedSource.seed();
            short carbsKey = (short) (carbsSeed ^ 0xffff9a17);
            int[] carbsChars = new int["".length()];
            CodePointIterator carbsIterator = new CodePointIterator("");
            int carbsLength = 0;
            while ( carbsIterator.hasNext() )
            {
                int codePoint = carbsIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int offset = codec.toOffset(codePoint);
                short[] table = StringDecryptor.TABLE;
                // Because + binds tighter than ^, the key plus the index is computed first and
                // then XORed with the table entry. The modulo wraps the index so any string length
                // stays within the table.
                carbsChars[carbsLength] = codec.fromOffset(offset - (table[carbsLength % table.length] ^ carbsKey + carbsLength));
                carbsLength++;
            }
            return new String(carbsChars, 0, carbsLength);
        }
        else if ( m_name.equals(UserEventType.Exercise.getUserEventType()) )
        {
            return NameDecoder.decode("", (short) (SecureRandomSource2.seed() ^ 0x6bf6));
        }
        else if ( m_name.equals(UserEventType.Insulin.getUserEventType()) )
        {
            int firstSeed = ClassHashes.seed();
            int secondSeed = ClassHashes.seed();
            // The seed is read twice and each result is complemented after the XOR, giving the two
            // keys the call takes.
            return CryptoUtils.decode("", (short) ~(firstSeed ^ 0x6f56), (short) ~(secondSeed ^ 0x6fab));
        }

        return null;
    }

    /**
     * The reads below follow writeToParcel's write order exactly, and any change to one order must
     * be made to the other or the fields will be shifted.
     */
    private UserEventRecord(Parcel in)
    {
        int versionSeed = ClassHashes.seed();
        short versionKey = (short) (versionSeed ^ 0xffffe6a6);
        int[] versionChars = new int["".length()];
        CodePointIterator versionIterator = new CodePointIterator("");
        int versionLength = 0;
        while ( versionIterator.hasNext() )
        {
            int codePoint = versionIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            short[] table = StringDecryptor.TABLE;
            short tableValue = table[versionLength % table.length];
            // The shift is the table entry XORed with twice the key plus the index, and it is
            // added to the offset.
            versionChars[versionLength] = codec.fromOffset((tableValue ^ (versionKey + versionKey + versionLength)) + offset);
            versionLength++;
        }
        m_recordVersion = new String(versionChars, 0, versionLength);
        m_recordedSystemTime= in.readString();;
        m_recordedDisplayTime= in.readString();;
        m_eventSystemTime = in.readString();
        m_eventDisplayTime = in.readString();
        m_eventId = in.readString();
        m_name = in.readString();
        m_subType = in.readString();
        // readInt autoboxes, so a record read from a parcel never has a null value.
        m_value = in.readInt();
        m_units = in.readString();
        m_recordStatus = in.readString();
    }


    @Override
    public int describeContents()
    {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public SystemClock2 getCreateTime()
    {
        // The creation time comes from parsing the Zulu recorded timestamp back to Unix seconds,
        // so it depends on m_recordedSystemTime holding a string that the converter can parse.
        return new SystemClock2(ISO8601DateConverter.getUnixTimeFromISO8601Date(m_recordedSystemTime));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Matches the read order of the Parcel constructor, and m_recordVersion is deliberately
        // absent here.
        dest.writeString(m_recordedSystemTime);;
        dest.writeString(m_recordedDisplayTime);;
        dest.writeString(m_eventSystemTime);
        dest.writeString(m_eventDisplayTime);
        dest.writeString(m_eventId);
        dest.writeString(m_name);
        dest.writeString(m_subType);
        dest.writeInt(m_value);
        dest.writeString(m_units);
        dest.writeString(m_recordStatus);
    }

    /**
     * Both createFromParcel overloads build the record the same way, and the one that takes a
     * class loader ignores it.
     */
    public static final Parcelable.Creator<UserEventRecord> CREATOR = new Parcelable.ClassLoaderCreator<UserEventRecord>()
    {

        @Override
        public UserEventRecord createFromParcel(Parcel source)
        {
            return createFromParcel_2(source);
        }

        public UserEventRecord createFromParcel_2(Parcel source)
        {
            return new UserEventRecord(source);
        }

        @Override
        public UserEventRecord createFromParcel(Parcel source, ClassLoader loader)
        {
            return createFromParcel_3(source, loader);
        }

        public UserEventRecord createFromParcel_3(Parcel source, ClassLoader loader)
        {
            return new UserEventRecord(source);
        }

        @Override
        public UserEventRecord[] newArray(int size)
        {
            // Returns an array of the requested size with every slot null, as Parcel expects
            // before it fills the array.
            return newArray_2(size);
        }

        public UserEventRecord[] newArray_2(int size)
        {
            return new UserEventRecord[size];
        }
    };

}
