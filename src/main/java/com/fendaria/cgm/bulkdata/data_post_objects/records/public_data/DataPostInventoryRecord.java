/*
 * Builds an inventory record describing the transmitter, the host device and its accessories for
 * bulk data posting, with Gson key names set by SerializedName on each field. The constructor
 * stamps the record with the current time, a new random id and a version string decoded with keys
 * from SaltSource and KeyTable, then copies the transmitter and host details. hasRecordChanged
 * compares the descriptive fields of two records and skips the per-instance ones, so a caller can
 * tell whether a new inventory record holds any new data.
 */
package com.fendaria.cgm.bulkdata.data_post_objects.records.public_data;

import com.fendaria.cgm.bulkdata.data_post_objects.records.DataPostRecord;
import com.fendaria.cgm.model.Accessory;
import com.fendaria.cgm.model.ISO8601DateConverter;
import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.TransmitterInfo;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.ClockTime;
import app.util.KeyTable;
import app.util.SaltSource;

public class DataPostInventoryRecord extends DataPostRecord {

    @SerializedName("RecordVersion")
    private String m_recordVersion;

    @SerializedName("RecordId")
    private String m_recordId;

    @SerializedName("RecordedTime")
    public String m_recordedTime;

    @SerializedName("TransmitterId")
    public String m_transmitterId;

    @SerializedName("TransmitterVersion")
    public String m_transmitterVersion;

    @SerializedName("TransmitterSW")
    public String m_transmitterSW;

    /**
     * Seconds since the transmitter was activated, measured at construction rather than read from
     * the transmitter.
     */
    @SerializedName("TransmitterTicks")
    private long m_transmitterTicks;

    @SerializedName("HostSW")
    public String m_hostSW;

    @SerializedName("HostVersion")
    public String m_hostVersion;

    @SerializedName("HostDeviceModel")
    public String m_hostDeviceModel;

    @SerializedName("HostOSVersion")
    public String m_hostOSVersion;

    @SerializedName("Accessories")
    public Accessory[] m_accessories;


    public DataPostInventoryRecord(TransmitterId transmitterId, TransmitterInfo transmitterInfo,
                                   List<Accessory> accessories, String hostVersion, String hostSW,
                                   String hostDeviceModel, String hostOSVersion) {

        // One clock read serves both the recorded time and the tick count below, so the two always
        // agree.
        final long timeStamp = ClockTime.currentTimeSeconds();
        short key = (short) (SaltSource.key() ^ 0x551b);
        short step = (short) (SaltSource.key() ^ 0x63e6);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each shift XORs the table entry at index modulo the table length with index times
            // step plus key, so the table repeats when the literal is longer than it.
            short[] keys = KeyTable.keys;
            short tableKey = keys[index % keys.length];
            codePoints[index] = codec.encode(codec.decode(codePoint) - (tableKey ^ (index * step + key)));
            index++;
        }
        m_recordVersion = new String(codePoints, 0, index);
        // A new UUID for every construction, which is why hasRecordChanged leaves the record id
        // out of the comparison.
        m_recordId = String.valueOf(UUID.randomUUID());
        m_recordedTime = ISO8601DateConverter.getLocalISO8601DateFromUnixTime(timeStamp);

        m_transmitterId = transmitterId.toString();
        m_transmitterVersion = transmitterInfo.getTransmitterVersion();
        m_transmitterSW = transmitterInfo.getSoftwareNumber();
        // For example, a current time of 1000 seconds and an activation at 400 seconds give 600
        // ticks.
        m_transmitterTicks = timeStamp - transmitterInfo.getActivatedOn().getTimeInSeconds();

        m_hostSW = hostSW;
        m_hostVersion = hostVersion;
        m_hostDeviceModel = hostDeviceModel;
        m_hostOSVersion = hostOSVersion;

        // Copies the list into a new array; later changes to the list do not affect the record.
        m_accessories = accessories.toArray(new Accessory[0]);
    }

    @Override
    public String getRecordedDisplayTime() {
        return m_recordedTime;
    }

    /**
     * A method that determines equality by comparing the members of the model.  Note that we're not
     * comparing all the fields of the record (e.g. the record id, recorded time and transmitter ticks).
     *
     * @param  other       The other instance to compare to
     *
     * @return True if there's a difference in the member data or the other instance is null
     */
    public boolean hasRecordChanged(DataPostInventoryRecord other) {
        // True means changed; it is only cleared when every compared field matches.
        boolean isEqual = true;
        // A missing record counts as changed
        if (other != null) {
            boolean transId = other.m_transmitterId.equals(m_transmitterId);
            // Only the transmitter version and software fields are compared in a null-tolerant
            // way: two nulls count as equal. The other string fields call equals on the other
            // record's value, so they must be non-null there.
            boolean transNumber = (null != other.m_transmitterVersion) ? other.m_transmitterVersion.equals(m_transmitterVersion) : (null == m_transmitterVersion);
            boolean swNumber = (null != other.m_transmitterSW) ? other.m_transmitterSW.equals(m_transmitterSW) : (null == m_transmitterSW);

            boolean hostSW = other.m_hostSW.equals(m_hostSW);
            boolean hostVersion = other.m_hostVersion.equals(m_hostVersion);
            boolean hostDeviceModel = other.m_hostDeviceModel.equals(m_hostDeviceModel);
            boolean osVersion = other.m_hostOSVersion.equals(m_hostOSVersion);

            // Arrays.equals compares the arrays element by element in order, using
            // Accessory.equals, so the same accessories in a different order count as a change.
            boolean accessories = Arrays.equals(other.m_accessories, m_accessories);


            if (transId && transNumber && swNumber && hostSW && hostVersion && hostDeviceModel && osVersion && accessories) {
                isEqual = false;
            }
        }
        return isEqual;
    }
}
