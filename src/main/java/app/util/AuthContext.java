/*
 * Holds the state of one connection attempt, built from a TransmitterSession2. At construction it
 * copies the app key pair, the key's confirmation time and the backfill start time from that
 * object. It also wraps the command queue in a CgmResponseStore. Connection steps then read and
 * write the fields through plain getters and setters. A few queries combine what this connection
 * learned with what the criteria already knew: encryption and manifest state, and transmitter
 * info. Warnings and a newline-separated log build up over the connection, and the disconnect
 * status, its time and any failure record how it ended.
 */
package app.util;

import com.fendaria.cgm.model.CgmCommand;
import com.fendaria.cgm.model.SensorCode;
import com.fendaria.cgm.model.TransmitterBattery;
import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.TransmitterInfo;
import com.fendaria.cgm.model.enums.CalibrationType;

import java.util.ArrayList;
import java.util.List;

/**
 * One connection to the transmitter: what the app asks of it (the connection criteria) and all
 * that the connection's steps learn and record on the way, from the step reached to the readings,
 * the data streams, the warnings and the failure that ended it.
 */
public class AuthContext implements android.support.v4.media.a.WarningLog {

    /**
     * The request this connection serves. Transmitter id, device address, command queue, backfill
     * criteria, sensor code and fusion support are read from it on each call, not copied.
     */
    public final TransmitterSession2 criteria;
    /**
     * Built over the criteria's command queue at construction. Each setCommandResponse overload
     * stores into it, and getCommandResponses returns it typed as a CommandResponseList.
     */
    public final CgmResponseStore commandResponses;
    /**
     * Taken once in the constructor, at the moment this context is created.
     */
    public final TimeStamp connectTimestamp;
    /**
     * Filled by addWarning in call order. getWarnings returns this same list, so changes a caller
     * makes to it show up here.
     */
    public final ArrayList<String> warnings = new ArrayList<>();
    /**
     * Grows through log, one message per line; getConnectionLog builds a new String from it on
     * every call.
     */
    public final StringBuilder connectionLog = new StringBuilder();

    /**
     * Every context starts at ConnectStart, and steps move it on through setConnectStep.
     */
    public ConnectStep connectStep = ConnectStep.ConnectStart;
    /**
     * Starts as the criteria's key and can be replaced by the setter. While it is null,
     * isAppAuthenticationKeyExchangeRequired returns true.
     */
    public String appAuthenticationPrimaryKey;
    public String appAuthenticationSecondaryKey;
    /**
     * Null means no confirmed key. Together with the primary key it decides whether a key exchange
     * is needed.
     */
    public SystemClock2 appAuthenticationTimestamp;
    public AdvertisingTiming advertisingSync;
    public TimeSyncPair transmitterSyncTime;
    public ElapsedTime sessionSignature;
    /**
     * 0 until a step sets it, since a byte field defaults to 0.
     */
    public byte transmitterStatusCode;
    public CalibrationType calType;
    public StatusMessage transmitterVersionResponse;
    public VersionResponse firmwareVersionResponse;
    public StatusPage transmitterVersionExtendedResponse;
    public TransmitterBattery transmitterBattery;
    public EgvRecord egvResponse;
    public EgvReading predictiveEgvResponse;
    public CalibrationRecord calBoundsResponse;
    /**
     * Starts from the criteria's backfill minimum start time, or null when the criteria carries no
     * backfill request.
     */
    public ElapsedTime backfillMinStartTime;
    public PacketAssembler backfillStream;
    public PacketAssembler manifest;
    public PacketAssembler encryptionInfoStream;
    public PacketAssembler privateDataStream;
    public ElapsedTime privateDataStreamStart;
    public ElapsedTime privateDataStreamEnd;
    /**
     * Null until set; getPrivateDataEndTime then reads it as 0 seconds.
     */
    public ElapsedTime privateDataEndTime;
    public boolean validPrivateDataZeroResponse;
    public PacketAssembler motionDataStream;
    public ElapsedTime motionDataStreamStart;
    public ElapsedTime motionDataStreamEnd;
    /**
     * 0 until setRemoteRssi stores a reading.
     */
    public int rssi;
    /**
     * 0 until setDisconnected runs. disconnectTimestamp stays null until then, so a null timestamp
     * shows that no disconnect has been recorded.
     */
    public int disconnectStatus;
    public TimeStamp disconnectTimestamp;
    /**
     * Null while nothing has failed. The one-argument setFailure changes only this field and keeps
     * any failureException set earlier.
     */
    public String failure;
    public Throwable failureException;

    /**
     * The keys, the key timestamp and the backfill start are read from the criteria once, here.
     * The setters afterwards change only this context's fields.
     */
    public AuthContext(TransmitterSession2 criteria) {
        this.criteria = criteria;
        this.commandResponses = new CgmResponseStore(criteria.getCommandQueue());
        this.connectTimestamp = TimeStamp.now();
        this.appAuthenticationPrimaryKey = criteria.getAppAuthenticationPrimaryKey();
        this.appAuthenticationSecondaryKey = criteria.getAppAuthenticationSecondaryKey();
        this.appAuthenticationTimestamp = criteria.getAppAuthenticationTimestamp();
        GlucoseBackfillRequest backfill = criteria.getBackfillCriteria();
        // A null backfill request leaves backfillMinStartTime null instead of throwing.
        this.backfillMinStartTime = backfill != null ? backfill.m_minStartTime : null;
    }

    public ConnectStep getConnectStep() {
        return connectStep;
    }

    public void setConnectStep(ConnectStep connectStep) {
        this.connectStep = connectStep;
    }

    public TransmitterId getTransmitterId() {
        return criteria.getTransmitterId();
    }

    public String getDeviceAddress() {
        return criteria.getDeviceAddress();
    }

    public List<CgmCommand> getCgmCommands() {
        return criteria.getCommandQueue();
    }

    public GlucoseBackfillRequest getBackfillCriteria() {
        return criteria.getBackfillCriteria();
    }

    public SensorCode getSensorCode() {
        // Chains through getSensorCodeInfo with no null check, so a null info from the criteria
        // makes this throw NullPointerException.
        return criteria.getSensorCodeInfo().getSensorCode();
    }

    public boolean isFusionMode() {
        return criteria.isFusionModeSupported();
    }

    // The transmitter's encryption info and manifest need fetching once only
    public boolean isEncryptionPopulated() {
        TxDataState state = criteria.getDiagnosticDataCriteria();
        // Either source counts: a stream fetched in this connection, or the criteria's diagnostic
        // state saying the data was fetched before. With no diagnostic state, only the stream
        // counts.
        return encryptionInfoStream != null || (state != null && state.isEncryptionDataPopulated());
    }

    public boolean isManifestPopulated() {
        TxDataState state = criteria.getDiagnosticDataCriteria();
        // Same rule as isEncryptionPopulated, applied to the manifest.
        return manifest != null || (state != null && state.isManifestPopulated());
    }

    public String getAppAuthenticationPrimaryKey() {
        return appAuthenticationPrimaryKey;
    }

    public void setAppAuthenticationPrimaryKey(String key) {
        this.appAuthenticationPrimaryKey = key;
    }

    public String getAppAuthenticationSecondaryKey() {
        return appAuthenticationSecondaryKey;
    }

    public void setAppAuthenticationSecondaryKey(String key) {
        this.appAuthenticationSecondaryKey = key;
    }

    public SystemClock2 getAppAuthenticationTimestamp() {
        return appAuthenticationTimestamp;
    }

    // Set when the transmitter confirmed the app's key, cleared while a new key is on its way
    public void setAppAuthenticationTimestamp(SystemClock2 timestamp) {
        this.appAuthenticationTimestamp = timestamp;
    }

    // A new app key is to be exchanged until the transmitter has confirmed one
    public boolean isAppAuthenticationKeyExchangeRequired(SystemClock2 now) {
        // True when either the primary key or the confirmation timestamp is null. For example, a
        // key that is present but whose timestamp was cleared with
        // setAppAuthenticationTimestamp(null) still calls for an exchange.
        return appAuthenticationPrimaryKey == null || appAuthenticationTimestamp == null;
    }

    public AdvertisingTiming getAdvertisingSync() {
        return advertisingSync;
    }

    public void setAdvertisingSync(AdvertisingTiming advertisingSync) {
        this.advertisingSync = advertisingSync;
    }

    public TimeSyncPair getTransmitterSyncTime() {
        return transmitterSyncTime;
    }

    public void setTransmitterSyncTime(TimeSyncPair transmitterSyncTime) {
        this.transmitterSyncTime = transmitterSyncTime;
    }

    public ElapsedTime getSessionSignature() {
        return sessionSignature;
    }

    public void setSessionSignature(ElapsedTime sessionSignature) {
        this.sessionSignature = sessionSignature;
    }

    public byte getTransmitterStatusCode() {
        return transmitterStatusCode;
    }

    public void setTransmitterStatusCode(byte transmitterStatusCode) {
        this.transmitterStatusCode = transmitterStatusCode;
    }

    public CalibrationType getCalType() {
        return calType;
    }

    public void setCalType(CalibrationType calType) {
        this.calType = calType;
    }

    public CommandResponseList getCommandResponses() {
        return commandResponses;
    }

    public void setCommandResponse(CgmResponse response) {
        // All three overloads hand their argument to the same CgmResponseStore, each through its
        // matching setResponse.
        commandResponses.setResponse(response);
    }

    public void setCommandResponse(CgmCommandResult response) {
        commandResponses.setResponse(response);
    }

    public void setCommandResponse(CalibrateCommandResult response) {
        commandResponses.setResponse(response);
    }

    public void setTransmitterVersionResponse(StatusMessage response) {
        this.transmitterVersionResponse = response;
    }

    public void setFirmwareVersionResponse(VersionResponse response) {
        this.firmwareVersionResponse = response;
    }

    public void setTransmitterVersionExtendedResponse(StatusPage response) {
        this.transmitterVersionExtendedResponse = response;
    }

    // The transmitter's details are known once it told its version in this connection, or from before
    public boolean isTransmitterInfoDetailsAvailable() {
        TransmitterInfo info = getTransmitterInfo();
        // A null info, meaning the criteria has none and no answer came in this connection, counts
        // as not available.
        return info != null && info.isDetailsAvailable();
    }

    // The transmitter as its version response in this connection describes it: its version and
    // software, when it was activated (its clock counts from then) and the run time it has left;
    // the known info where it has not answered
    public TransmitterInfo getTransmitterInfo() {
        TransmitterInfo known = criteria.getTransmitterInfo();
        // Both values are needed. The version response gives the maximum run time, and the sync
        // pair ties the transmitter's clock to the system clock. If either is missing, the
        // criteria's info is returned as is, which may be null.
        if (transmitterVersionResponse == null || transmitterSyncTime == null) {
            return known;
        }
        long transmitterSeconds = transmitterSyncTime.getTransmitterTime().getTimeInSeconds();
        // Activation is the system time at sync minus the transmitter's seconds. With the
        // transmitter at 864000 s at sync, activation falls 10 days before that system time.
        SystemClock2 activatedOn = transmitterSyncTime.getSystemTime().subtractSeconds(transmitterSeconds);
        // With a 90-day maximum, 7,776,000 − 864,000 gives 6,912,000 s (80 days) left. Math.max
        // turns a transmitter past its run time into 0 instead of a negative span. 86400L keeps
        // the product in long.
        long remaining = Math.max(0L, transmitterVersionResponse.getMaxRuntimeDays() * 86400L - transmitterSeconds);
        // Feature flags come only from the known info, and are 0 when there is none.
        int featureFlags = known != null ? known.getFeatureFlags() : 0;
        // The details flag is set to true, so isTransmitterInfoDetailsAvailable holds once this
        // branch is reached.
        return new TransmitterInfo(getTransmitterId(), true, transmitterVersionResponse.getTransmitterVersion(),
                transmitterVersionResponse.getSoftwareNumber(), activatedOn, new TimeSpan(remaining), featureFlags);
    }

    public TransmitterBattery getTransmitterBattery() {
        return transmitterBattery;
    }

    public void setTransmitterBattery(TransmitterBattery transmitterBattery) {
        this.transmitterBattery = transmitterBattery;
    }

    public EgvRecord getEgvResponse() {
        return egvResponse;
    }

    public void setEgvResponse(EgvRecord egvResponse) {
        this.egvResponse = egvResponse;
    }

    public EgvReading getPredictiveEgvResponse() {
        return predictiveEgvResponse;
    }

    public void setPredictiveEgvResponse(EgvReading predictiveEgvResponse) {
        this.predictiveEgvResponse = predictiveEgvResponse;
    }

    public CalibrationRecord getCalBoundsResponse() {
        return calBoundsResponse;
    }

    public void setCalBoundsResponse(CalibrationRecord calBoundsResponse) {
        this.calBoundsResponse = calBoundsResponse;
    }

    public ElapsedTime getBackfillMinStartTime() {
        return backfillMinStartTime;
    }

    public void setBackfillMinStartTime(ElapsedTime backfillMinStartTime) {
        this.backfillMinStartTime = backfillMinStartTime;
    }

    public PacketAssembler getBackfillStream() {
        return backfillStream;
    }

    public void setBackfillStream(PacketAssembler backfillStream) {
        this.backfillStream = backfillStream;
    }

    public PacketAssembler getManifest() {
        return manifest;
    }

    public void setManifest(PacketAssembler manifest) {
        this.manifest = manifest;
    }

    public PacketAssembler getEncryptionInfoStream() {
        return encryptionInfoStream;
    }

    public void setEncryptionInfoStream(PacketAssembler encryptionInfoStream) {
        this.encryptionInfoStream = encryptionInfoStream;
    }

    public PacketAssembler getPrivateDataStream() {
        return privateDataStream;
    }

    public void setPrivateDataStream(PacketAssembler privateDataStream) {
        this.privateDataStream = privateDataStream;
    }

    public ElapsedTime getPrivateDataStreamStart() {
        return privateDataStreamStart;
    }

    public void setPrivateDataStreamStart(ElapsedTime privateDataStreamStart) {
        this.privateDataStreamStart = privateDataStreamStart;
    }

    public ElapsedTime getPrivateDataStreamEnd() {
        return privateDataStreamEnd;
    }

    public void setPrivateDataStreamEnd(ElapsedTime privateDataStreamEnd) {
        this.privateDataStreamEnd = privateDataStreamEnd;
    }

    // The transmitter time (seconds) up to which its private data was read; 0 before any
    public long getPrivateDataEndTime() {
        return privateDataEndTime != null ? privateDataEndTime.getTimeInSeconds() : 0L;
    }

    public void setPrivateDataEndTime(ElapsedTime privateDataEndTime) {
        this.privateDataEndTime = privateDataEndTime;
    }

    public boolean isValidPrivateDataZeroResponse() {
        return validPrivateDataZeroResponse;
    }

    public void setValidPrivateDataZeroResponse(boolean valid) {
        this.validPrivateDataZeroResponse = valid;
    }

    public PacketAssembler getMotionDataStream() {
        return motionDataStream;
    }

    public void setMotionDataStream(PacketAssembler motionDataStream) {
        this.motionDataStream = motionDataStream;
    }

    public ElapsedTime getMotionDataStreamStart() {
        return motionDataStreamStart;
    }

    public void setMotionDataStreamStart(ElapsedTime motionDataStreamStart) {
        this.motionDataStreamStart = motionDataStreamStart;
    }

    public ElapsedTime getMotionDataStreamEnd() {
        return motionDataStreamEnd;
    }

    public void setMotionDataStreamEnd(ElapsedTime motionDataStreamEnd) {
        this.motionDataStreamEnd = motionDataStreamEnd;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRemoteRssi(int rssi) {
        this.rssi = rssi;
    }

    public TimeStamp getConnectTimestamp() {
        return connectTimestamp;
    }

    public TimeStamp getDisconnectTimestamp() {
        return disconnectTimestamp;
    }

    public int getDisconnectStatus() {
        return disconnectStatus;
    }

    // The link went down with the given GATT status
    public void setDisconnected(int status) {
        this.disconnectStatus = status;
        // The timestamp is taken at the call, so it marks when the disconnect was reported here.
        this.disconnectTimestamp = TimeStamp.now();
    }

    public String getFailure() {
        return failure;
    }

    public Throwable getFailureException() {
        return failureException;
    }

    public void setFailure(String failure) {
        this.failure = failure;
    }

    public void setFailure(String failure, Throwable exception) {
        this.failure = failure;
        // Unlike the one-argument form, this also replaces the stored exception, with null if null
        // is passed.
        this.failureException = exception;
    }

    public ArrayList<String> getWarnings() {
        return warnings;
    }

    @Override
    public void addWarning(String warning) {
        warnings.add(warning);
    }

    public String getConnectionLog() {
        return connectionLog.toString();
    }

    public void log(String message) {
        // A separator goes only before the second and later messages. log("a") then log("b") gives
        // "a\nb", with no leading or trailing newline.
        if (connectionLog.length() > 0) {
            connectionLog.append('\n');
        }
        connectionLog.append(message);
    }
}
