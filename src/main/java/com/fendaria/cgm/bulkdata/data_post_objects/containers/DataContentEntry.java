/*
 * Holds one record type's records for a post: the type as its enum constant name and the records
 * as a JSON string, both made with the shared Gson. Reading back turns the name into the enum
 * again and picks a concrete list type for that record type, so Gson rebuilds the right record
 * class. A record type with no case in the switch throws IllegalArgumentException when the records
 * are read.
 */
package com.fendaria.cgm.bulkdata.data_post_objects.containers;

import android.support.v4.media.a;

import com.fendaria.cgm.bulkdata.BulkDataGSONHolder;
import com.fendaria.cgm.bulkdata.data_post_objects.Jsonifiable;
import com.fendaria.cgm.bulkdata.data_post_objects.records.DataPostRecord;
import com.fendaria.cgm.bulkdata.data_post_objects.records.DataPostRecordType;
import com.fendaria.cgm.bulkdata.data_post_objects.records.public_data.DataPostGlucoseRecord;
import com.fendaria.cgm.bulkdata.data_post_objects.records.public_data.DataPostMeterRecord;
import com.fendaria.cgm.bulkdata.data_post_objects.records.public_data.DataPostMotionRecord;
import com.fendaria.cgm.bulkdata.data_post_objects.records.public_data.DataPostSensorSessionRecord;
import com.fendaria.cgm.bulkdata.data_post_objects.records.public_data.DataPostAlertScheduleRecord;
import com.fendaria.cgm.bulkdata.data_post_objects.records.public_data.DataPostUserEventRecord;
import com.fendaria.cgm.bulkdata.data_post_objects.records.public_data.DataPostDeviceSettingsRecord;
import com.fendaria.cgm.bulkdata.data_post_objects.records.public_data.DataPostAlertEventRecord;
import com.fendaria.cgm.bulkdata.data_post_objects.records.public_data.DataPostInventoryRecord;
import com.fendaria.cgm.bulkdata.data_post_objects.records.private_data.DataPostUserActivityRecord;
import com.fendaria.cgm.bulkdata.data_post_objects.records.private_data.DataPostErrorLog;
import com.fendaria.cgm.bulkdata.data_post_objects.records.private_data.DataPostCrashRecord;
import com.fendaria.cgm.bulkdata.data_post_objects.records.private_data.DataPostTxDownloadRecord;
import com.google.common.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.SecureRandomSource3;

public class DataContentEntry extends Jsonifiable
{
    /**
     * Must be an exact enum constant name, because getRecordType parses it with valueOf.
     */
    public String RecordType;
    /**
     * Stored as a string, so when the entry itself is serialized the records appear as one escaped
     * JSON string and not as a nested array.
     */
    public String Records;

    public DataContentEntry(DataPostRecordType recordType, List<DataPostRecord> records)
    {
        // name() is used so that valueOf in getRecordType gives back the same constant.
        RecordType = recordType.name();
        // The JSON carries no element class for the list, which is why getRecords needs
        // getListType to read it back.
        Records = BulkDataGSONHolder.getGSON().toJson(records);
    }

    public DataPostRecordType getRecordType()
    {
        // valueOf throws IllegalArgumentException for a name that is not a constant and
        // NullPointerException when RecordType is null.
        return DataPostRecordType.valueOf(RecordType);
    }

    public List<DataPostRecord> getRecords()
    {
        // The type is looked up again on each call, and each call parses Records into a new list.
        Type listType = getListType();
        return BulkDataGSONHolder.getGSON().fromJson(Records, listType);
    }

    /**
     * Maps each record type to an ArrayList of its record class. The anonymous TypeToken subclass
     * keeps the generic argument that Gson needs at runtime.
     */
    private Type getListType()
    {
        //a concrete type token per record type, so gson knows the list's element type
        switch (getRecordType())
        {
            case GlucoseRecord:
                return new TypeToken<ArrayList<DataPostGlucoseRecord>>(){}.getType();
            case MeterRecord:
                return new TypeToken<ArrayList<DataPostMeterRecord>>(){}.getType();
            case TxMotionRecord:
                return new TypeToken<ArrayList<DataPostMotionRecord>>(){}.getType();
            case SensorSessionRecord:
                return new TypeToken<ArrayList<DataPostSensorSessionRecord>>(){}.getType();
            case AlertScheduleRecord:
                return new TypeToken<ArrayList<DataPostAlertScheduleRecord>>(){}.getType();
            case UserEventRecord:
                return new TypeToken<ArrayList<DataPostUserEventRecord>>(){}.getType();
            case DeviceSettingsRecord:
                return new TypeToken<ArrayList<DataPostDeviceSettingsRecord>>(){}.getType();
            case UserActivityRecord:
                return new TypeToken<ArrayList<DataPostUserActivityRecord>>(){}.getType();
            case ErrorLogRecord:
                return new TypeToken<ArrayList<DataPostErrorLog>>(){}.getType();
            case CrashLogRecord:
                return new TypeToken<ArrayList<DataPostCrashRecord>>(){}.getType();
            case TxDiagnosticRecord:
                return new TypeToken<ArrayList<DataPostTxDownloadRecord>>(){}.getType();
            case AlertEventRecord:
                return new TypeToken<ArrayList<DataPostAlertEventRecord>>(){}.getType();
            case InventoryRecord:
                return new TypeToken<ArrayList<DataPostInventoryRecord>>(){}.getType();
            // Reached only by a record type with no case above. The thrown message ends with that
            // type's name.
            default:
            {
                //decode the message prefix before failing fast
                int seed = SecureRandomSource3.seed();
                short key = (short) (~15136 & seed | ~seed & 0x3b20);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext())
                {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    int offset = key + key + key;
                    codePoints[index] = codec.encode(decoded - (offset + index));
                    index++;
                }
                throw new IllegalArgumentException(a.w(new String(codePoints, 0, index)).append(getRecordType().name()).toString());
            }
        }
    }
}
