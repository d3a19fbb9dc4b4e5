/*
 * Collects the parts of a transmitter session and assembles them into a TransmitterSession. Each
 * fluent setter passes a fixed opcode and its arguments to the private dispatch method, which
 * stores them in the public fields and returns this for chaining. build() reads every field as it
 * stands at that moment: fields left unset are passed on as null, except the backfill glucose
 * list, which is replaced by an empty list. Because the fields are public, callers can also write
 * them directly, bypassing the setters.
 */
package app.util;

import com.fendaria.cgm.model.BluetoothDeviceRecord;
import com.fendaria.cgm.model.CalBounds;
import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.MotionDataRecord;
import com.fendaria.cgm.model.TransmitterBattery;
import com.fendaria.cgm.model.TransmitterInfo;
import com.fendaria.cgm.model.enums.CalibrationType;

import java.util.ArrayList;
import java.util.List;

public class RecordBuilder {
    public BluetoothDeviceRecord m_deviceRecord;
    public Glucose m_glucose;
    public CalBounds m_calBounds;
    public TransmitterInfo m_transmitterInfo;
    public TimeSyncPair m_transmitterSyncTime;
    public CalibrationType m_calibrationType;
    /**
     * Stays null until it is set; the build case substitutes an empty ArrayList, so a session
     * built here receives a list, never null.
     */
    public List<Glucose> m_backfillGlucose;
    public ElapsedTime m_backfillMinStartTime;
    public CommandResponseList m_commandResponses;
    public ElapsedTime m_sessionSignature;
    public TransmitterBattery m_transmitterBattery;
    public String m_diagnosticManifest;
    public String m_diagnosticEncryptionInfo;
    public ElapsedTime m_privateDataStreamStart;
    public ElapsedTime m_privateDataStreamEnd;
    public String m_diagnosticData;
    public ElapsedTime m_motionDataStreamStart;
    public ElapsedTime m_motionDataStreamEnd;
    public List<MotionDataRecord> m_motionDataRecords;
    /**
     * Defaults to false when it is never set.
     */
    public boolean m_isTransmitterLowBattery;

    private Object dispatch(int opcode, Object... args) {
        // The opcode is reduced modulo a key from SeedCipherState.modulus(); the matching case
        // either stores fields and returns the builder or constructs the session.
        switch (opcode % (0xc90034ea ^ SeedCipherState.modulus())) {
            case 1:
                if (m_backfillGlucose == null) {
                    // The empty list is written back into the field, so later builds from this
                    // same builder share that list.
                    m_backfillGlucose = new ArrayList<>();
                }
                // The argument order must match the TransmitterSession constructor exactly.
                // Several neighboring arguments share the type ElapsedTime or String, so swapping
                // two of them would still compile. The trailing null fills the constructor's last
                // parameter.
                return new TransmitterSession(m_transmitterInfo, m_deviceRecord, m_transmitterSyncTime, m_sessionSignature, m_glucose, m_calBounds, m_commandResponses, m_backfillGlucose, m_diagnosticManifest, m_diagnosticEncryptionInfo, m_privateDataStreamStart, m_privateDataStreamEnd, m_diagnosticData, m_backfillMinStartTime, m_motionDataStreamStart, m_motionDataStreamEnd, m_motionDataRecords, m_isTransmitterLowBattery, m_calibrationType, m_transmitterBattery, null);
            default:
                return null;

            case 2:
                m_backfillGlucose = (List<Glucose>) args[0];
                break;

            case 3:
                m_backfillMinStartTime = (ElapsedTime) args[0];
                break;

            case 4:
                m_calBounds = (CalBounds) args[0];
                break;

            case 5:
                m_commandResponses = (CommandResponseList) args[0];
                break;

            case 6:
                m_deviceRecord = (BluetoothDeviceRecord) args[0];
                break;

            case 7:
                // The diagnostic text and its stream start and end are stored together, so the
                // three fields are always set in one call.
                String diagnosticData = (String) args[0];
                ElapsedTime privateStart = (ElapsedTime) args[1];
                ElapsedTime privateEnd = (ElapsedTime) args[2];

                m_privateDataStreamStart = privateStart;
                m_privateDataStreamEnd = privateEnd;
                m_diagnosticData = diagnosticData;
                return this;

            case 8:
                m_diagnosticEncryptionInfo = (String) args[0];
                break;

            case 9:
                m_diagnosticManifest = (String) args[0];
                break;

            case 10:
                m_glucose = (Glucose) args[0];
                break;

            case 11:
                // args[0] must be a non-null Boolean, because it is unboxed into the primitive
                // field.
                m_isTransmitterLowBattery = (Boolean) args[0];
                break;

            case 12:
                // This raw List cast does not check the element type; a wrong element type would
                // only surface when the records are read later.
                List motionRecords = (List) args[0];
                ElapsedTime motionStart = (ElapsedTime) args[1];
                ElapsedTime motionEnd = (ElapsedTime) args[2];

                // The motion records and their stream window are set together, mirroring the
                // diagnostic-data case.
                m_motionDataStreamStart = motionStart;
                m_motionDataStreamEnd = motionEnd;
                m_motionDataRecords = motionRecords;
                return this;

            case 13:
                m_calibrationType = (CalibrationType) args[0];
                break;

            case 14:
                m_sessionSignature = (ElapsedTime) args[0];
                break;

            case 15:
                m_transmitterBattery = (TransmitterBattery) args[0];
                break;

            case 16:
                m_transmitterInfo = (TransmitterInfo) args[0];
                break;

            case 17:
                m_transmitterSyncTime = (TimeSyncPair) args[0];
                break;

        }
        // Cases that break instead of returning end here, so each setter gets the builder itself
        // back for chaining.
        return this;
    }

    public RecordBuilder setTransmitterInfo(TransmitterInfo transmitterInfo) {
        return (RecordBuilder) dispatch(201834, transmitterInfo);
    }

    public RecordBuilder setTransmitterSyncTime(TimeSyncPair syncTime) {
        return (RecordBuilder) dispatch(276189, syncTime);
    }

    public RecordBuilder setSessionCalType(CalibrationType calibrationType) {
        return (RecordBuilder) dispatch(58434, calibrationType);
    }

    public RecordBuilder setSessionSignature(ElapsedTime sessionSignature) {
        return (RecordBuilder) dispatch(286808, sessionSignature);
    }

    public RecordBuilder setBackfillGlucose(List<Glucose> backfillGlucose) {
        return (RecordBuilder) dispatch(74356, backfillGlucose);
    }

    public RecordBuilder setGlucose(Glucose glucose) {
        return (RecordBuilder) dispatch(233694, glucose);
    }

    public RecordBuilder setCalBounds(CalBounds calBounds) {
        return (RecordBuilder) dispatch(260243, calBounds);
    }

    public RecordBuilder setDeviceRecord(BluetoothDeviceRecord deviceRecord) {
        return (RecordBuilder) dispatch(37183, deviceRecord);
    }

    public RecordBuilder setCommandResponses(CommandResponseList commandResponses) {
        return (RecordBuilder) dispatch(127469, commandResponses);
    }

    public RecordBuilder setBackfillMinStartTime(ElapsedTime minStartTime) {
        return (RecordBuilder) dispatch(462060, minStartTime);
    }

    public RecordBuilder setDiagnosticManifest(String manifest) {
        return (RecordBuilder) dispatch(504554, manifest);
    }

    public RecordBuilder setDiagnosticEncryptionInfo(String encryptionInfo) {
        return (RecordBuilder) dispatch(21252, encryptionInfo);
    }

    /**
     * Stores the diagnostic text along with the start and end of its private data stream in a
     * single step.
     */
    public RecordBuilder setDiagnosticData(String data, ElapsedTime streamStart, ElapsedTime streamEnd) {
        return (RecordBuilder) dispatch(122160, data, streamStart, streamEnd);
    }

    public RecordBuilder setTransmitterBattery(TransmitterBattery battery) {
        return (RecordBuilder) dispatch(47814, battery);
    }

    public RecordBuilder setIsTransmitterLowBattery(boolean lowBattery) {
        return (RecordBuilder) dispatch(350537, lowBattery);
    }

    /**
     * Stores the motion records together with their stream start and end, replacing any earlier
     * values.
     */
    public RecordBuilder setMotionData(List<MotionDataRecord> records, ElapsedTime streamStart, ElapsedTime streamEnd) {
        return (RecordBuilder) dispatch(100921, records, streamStart, streamEnd);
    }

    /**
     * Each call returns a session built from the fields as they stand at that moment, so later
     * setter calls do not change a session already built.
     */
    public TransmitterSession build() {
        return (TransmitterSession) dispatch(462058);
    }

    /**
     * Generic entry point that lets callers pass an opcode and arguments straight to dispatch.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
