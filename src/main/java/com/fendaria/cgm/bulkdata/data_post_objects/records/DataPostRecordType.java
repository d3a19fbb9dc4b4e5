/*
 * Lists the record types a data post can carry, each flagged public or private, and splits them
 * into those two groups. The group lists keep declaration order. With these constants, the public
 * list holds nine types, from GlucoseRecord to InventoryRecord, and the private list holds four,
 * UserActivityRecord through TxDiagnosticRecord.
 */
package com.fendaria.cgm.bulkdata.data_post_objects.records;

import java.util.ArrayList;
import java.util.List;

/**
 * The kinds of records a data post carries. Public records go to the public content of a post,
 * private ones to its private content.
 */
public enum DataPostRecordType
{
    GlucoseRecord(true),
    MeterRecord(true),
    TxMotionRecord(true),
    SensorSessionRecord(true),
    AlertScheduleRecord(true),
    UserEventRecord(true),
    DeviceSettingsRecord(true),
    UserActivityRecord(false),
    ErrorLogRecord(false),
    CrashLogRecord(false),
    TxDiagnosticRecord(false),
    AlertEventRecord(true),
    InventoryRecord(true);

    private final boolean m_isPublic;

    DataPostRecordType(boolean isPublic)
    {
        m_isPublic = isPublic;
    }

    public static List<DataPostRecordType> getPublicDataTypes()
    {
        return getTypes(true);
    }

    public static List<DataPostRecordType> getPrivateDataTypes()
    {
        return getTypes(false);
    }

    /**
     * Builds a new list on each call by scanning every constant, so callers get their own list.
     */
    private static List<DataPostRecordType> getTypes(boolean isPublic)
    {
        List<DataPostRecordType> types = new ArrayList<>();
        for (DataPostRecordType type : values())
        {
            if (type.m_isPublic == isPublic)
            {
                types.add(type);
            }
        }
        return types;
    }
}
