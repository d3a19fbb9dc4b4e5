/*
 * Checks two rules of the bulk data records. The record types split into a public list and a
 * private list with no type in both. An inventory record reports a change against a different
 * inventory or against null. Every inventory here comes from one helper, in which only the
 * transmitter software string and the accessory list vary.
 */
package com.fendaria.cgm.bulkdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fendaria.cgm.bulkdata.data_post_objects.records.DataPostRecordType;
import com.fendaria.cgm.bulkdata.data_post_objects.records.public_data.DataPostInventoryRecord;
import com.fendaria.cgm.model.Accessory;
import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.TransmitterInfo;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import app.util.SystemClock2;
import app.util.TimeSpan;

// The rules a data post's records rest on: which records are private, and when the inventory goes again.
public class DataPostRecordsTest {

    /**
     * All other arguments are fixed, so two calls with equal arguments give records that agree in
     * every field the test sets.
     */
    private static DataPostInventoryRecord inventory(String transmitterSoftware, List<Accessory> accessories) {
        TransmitterId transmitterId = new TransmitterId("8G1234");
        TransmitterInfo transmitterInfo = new TransmitterInfo(transmitterId, true, "2.0", transmitterSoftware,
                SystemClock2.Min, new TimeSpan(0), 0);
        return new DataPostInventoryRecord(transmitterId, transmitterInfo, accessories, "1.0", "SW10001", "Phone", "15");
    }

    @Test
    public void everyRecordTypeIsEitherPublicOrPrivate() {
        List<DataPostRecordType> publicTypes = DataPostRecordType.getPublicDataTypes();
        List<DataPostRecordType> privateTypes = DataPostRecordType.getPrivateDataTypes();

        assertTrue(Collections.disjoint(publicTypes, privateTypes));
        // The lists are disjoint and their sizes add up to the enum's size, so if neither list
        // repeats a type, each type is in exactly one list.
        assertEquals(EnumSet.allOf(DataPostRecordType.class).size(), publicTypes.size() + privateTypes.size());
        // EnumSet.copyOf throws IllegalArgumentException on an empty list, so this line also needs
        // at least one private type.
        assertEquals(EnumSet.of(DataPostRecordType.UserActivityRecord, DataPostRecordType.ErrorLogRecord,
                DataPostRecordType.CrashLogRecord, DataPostRecordType.TxDiagnosticRecord), EnumSet.copyOf(privateTypes));
    }

    @Test
    public void inventoryCountsAsChangedOnlyWhenItsDevicesDiffer() {
        DataPostInventoryRecord first = inventory("SW1", new ArrayList<>());

        // Same software and two empty accessory lists give no change. The next line changes only
        // the software string, and that alone counts as a change.
        assertFalse(first.hasRecordChanged(inventory("SW1", new ArrayList<>())));
        assertTrue(first.hasRecordChanged(inventory("SW2", new ArrayList<>())));
        // With no earlier record to compare against, the record counts as changed.
        assertTrue(first.hasRecordChanged(null));
    }
}
