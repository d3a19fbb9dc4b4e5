/*
 * A mutable bag of simulated transmitter connection data: clock values, version and reading byte
 * arrays, backfilled glucose records, a battery flag, command responses, diagnostic data with its
 * time window, motion data records and a sensor calibration state. There is no constructor;
 * callers fill it through the setters or the public fields. Each getter returns the stored
 * reference with no copy or check. Fields that are never set keep Java defaults of 0, false or
 * null, except the command responses.
 */
package com.fendaria.cgm.test.api;

import com.fendaria.cgm.test.api.model.database_records.GlucoseRecord;
import com.fendaria.cgm.test.api.model.database_records.MotionDataTestRecord;
import com.fendaria.cgm.test.api.model.enums.TestSensorCalibrationState;

import java.util.List;

public class SimTxConnect {
    /**
     * Backs the diagnostic data start time. getDiagnosticDataStartTime and
     * setDiagnosticDataStartTime read and write this field, and it pairs with m_endTime.
     */
    public long m_startTime;
    public long m_transmitterTime;
    public long m_sessionSignature;
    /**
     * The byte array fields are kept by reference, so writing to an array after passing it to its
     * setter changes what the getter returns.
     */
    public byte[] m_transmitterVersion;
    public byte[] m_firmwareVersion;
    public byte[] m_transmitterVersionExtended;
    public byte[] m_calBounds;
    public byte[] m_egv;
    public byte[] m_pegv;
    /**
     * The wildcard allows a list of any GlucoseRecord subtype to be stored. Callers of the getter
     * can read elements only as GlucoseRecord and cannot add anything but null.
     */
    public List<? extends GlucoseRecord> m_backfilledRecords;
    public boolean m_isTransmitterLowBattery;
    /**
     * Starts as an empty array rather than null, so code that loops over getCommandResponses works
     * before setCommandResponses is called. Passing null to the setter removes that guarantee.
     */
    public byte[][] m_commandResponses = new byte[0][];

    public String m_diagnosticData;
    public String m_diagnosticDataManifestMessage;
    public String m_diagnosticDataEncryptionMessage;
    /**
     * End of the diagnostic data window, read through getDiagnosticDataEndTime.
     */
    public long m_endTime;

    public long m_systemTime;
    /**
     * Bounds of the motion data window, kept apart from the diagnostic window held in m_startTime
     * and m_endTime.
     */
    public long m_motionDataStartTime;
    public long m_motionDataEndTime;

    public List<MotionDataTestRecord> m_motionDataRecords;
    public TestSensorCalibrationState m_sensorCalibrationState;

    public long getTransmitterTime() {
        return m_transmitterTime;
    }

    public long getSessionSignature() {
        return m_sessionSignature;
    }

    public byte[] getTransmitterVersion() {
        return m_transmitterVersion;
    }

    public byte[] getFirmwareVersion() {
        return m_firmwareVersion;
    }

    public byte[] getTransmitterVersionExtended() {
        return m_transmitterVersionExtended;
    }

    public byte[] getCalBounds() {
        return m_calBounds;
    }

    public byte[] getEgv() {
        return m_egv;
    }

    public byte[] getPEgv() {
        return m_pegv;
    }

    public void setTransmitterTime(long transmitterTime) {
        m_transmitterTime = transmitterTime;
    }

    public void setSessionSignature(long sessionSignature) {
        m_sessionSignature = sessionSignature;
    }

    public void setTransmitterVersion(byte[] transmitterVersion) {
        m_transmitterVersion = transmitterVersion;
    }

    public void setFirmwareVersion(byte[] firmwareVersion) {
        m_firmwareVersion = firmwareVersion;
    }

    public void setTransmitterVersionExtended(byte[] transmitterVersionExtended) {
        m_transmitterVersionExtended = transmitterVersionExtended;
    }

    public void setCalBounds(byte[] calBounds) {
        m_calBounds = calBounds;
    }

    public void setEgv(byte[] egv) {
        m_egv = egv;
    }

    public void setPEgv(byte[] pegv) {
        m_pegv = pegv;
    }

    public List<? extends GlucoseRecord> getBackfilledRecords() {
        return m_backfilledRecords;
    }

    public void setBackfilledRecords(List<? extends GlucoseRecord> backfilledRecords) {
        m_backfilledRecords = backfilledRecords;
    }

    public boolean isTransmitterLowBattery() {
        return m_isTransmitterLowBattery;
    }

    /**
     * The setter is named setIsTransmitterLowBattery while the getter is isTransmitterLowBattery;
     * both use m_isTransmitterLowBattery.
     */
    public void setIsTransmitterLowBattery(boolean transmitterLowBattery) {
        m_isTransmitterLowBattery = transmitterLowBattery;
    }

    public long getDiagnosticDataStartTime() {
        return m_startTime;
    }

    public void setDiagnosticDataStartTime(long startTime) {
        m_startTime = startTime;
    }

    public long getDiagnosticDataEndTime() {
        return m_endTime;
    }

    public void setDiagnosticDataEndTime(long endTime) {
        m_endTime = endTime;
    }

    public String getDiagnosticData() {
        return m_diagnosticData;
    }

    public void setDiagnosticData(String diagnosticData) {
        m_diagnosticData = diagnosticData;
    }

    public String getDiagnosticDataManifestMessage() {
        return m_diagnosticDataManifestMessage;
    }

    public void setDiagnosticDataManifestMessage(String diagnosticDataManifestMessage) {
        m_diagnosticDataManifestMessage = diagnosticDataManifestMessage;
    }

    public String getDiagnosticDataEncryptionMessage() {
        return m_diagnosticDataEncryptionMessage;
    }

    public void setDiagnosticDataEncryptionMessage(String diagnosticDataEncryptionMessage) {
        m_diagnosticDataEncryptionMessage = diagnosticDataEncryptionMessage;
    }

    public byte[][] getCommandResponses() {
        return m_commandResponses;
    }

    public void setCommandResponses(byte[][] commandResponses) {
        m_commandResponses = commandResponses;
    }

    public long getSystemTime() {
        return m_systemTime;
    }

    public void setSystemTime(long systemTime) {
        m_systemTime = systemTime;
    }

    public long getMotionDataEndTime() {
        return m_motionDataEndTime;
    }

    public long getMotionDataStartTime() {
        return m_motionDataStartTime;
    }

    public void setMotionDataStartTime(long startTime){
        m_motionDataStartTime = startTime;
    }

    public void setMotionDataEndTime(long endTime){
        m_motionDataEndTime = endTime;
    }

    public List<MotionDataTestRecord> getMotionDataRecords(){
        return m_motionDataRecords;
    }

    public void setMotionDataRecords(List<MotionDataTestRecord> motionDataRecords){
        m_motionDataRecords = motionDataRecords;
    }

    public TestSensorCalibrationState getSensorCalibrationState() {
        return m_sensorCalibrationState;
    }

    /**
     * The parameter has the same name as the field, so this. is needed. Without it the assignment
     * would only overwrite the parameter and leave the field unchanged.
     */
    public void setSensorCalibrationState(TestSensorCalibrationState m_sensorCalibrationState) {
        this.m_sensorCalibrationState = m_sensorCalibrationState;
    }
}
