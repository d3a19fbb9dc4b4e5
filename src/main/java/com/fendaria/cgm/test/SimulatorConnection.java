/*
 * Wraps a communication-loop target so test code can drive it and inject simulated transmitter
 * events. Controller calls are passed to the target, and an inner forwarder registered on the
 * target repeats each event to this object's own callback list. While it forwards, the forwarder
 * counts consecutive connection errors and stamps the time of the last success. The simulate
 * methods turn simulator request objects into sessions, errors or command lists, using the current
 * connection from the criteria provider, and push them through that same forwarder. setTarget must
 * run before any delegating call, and a provider must be set before any simulate method or
 * getGlucoseList.
 */
package com.fendaria.cgm.test;

import com.fendaria.cgm.model.BluetoothDeviceRecord;
import com.fendaria.cgm.model.CgmCommand;
import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.MotionDataRecord;
import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.TransmitterInfo;
import com.fendaria.cgm.model.enums.AlgorithmState;
import com.fendaria.cgm.model.enums.BluetoothRadioState;
import com.fendaria.cgm.model.enums.CalibrationType;
import com.fendaria.cgm.test.api.SimCommand;
import com.fendaria.cgm.test.api.SimConnectCreateRequest;
import com.fendaria.cgm.test.api.SimConnectCreateResponse;
import com.fendaria.cgm.test.api.SimTxConnect;
import com.fendaria.cgm.test.api.SimTxConnectError;
import com.fendaria.cgm.test.api.model.database_records.GlucoseRecord;
import com.fendaria.cgm.test.api.model.database_records.MotionDataTestRecord;

import java.util.ArrayList;
import java.util.List;

import app.util.TransmitterInfoFactory;
import app.util.CommunicationCallback;
import app.util.DeviceConnectionController;
import app.util.ElapsedTime;
import app.util.SystemClock2;
import app.util.CgmCommandResult;
import app.util.VersionResponse;
import app.util.TransmitterSession;
import app.util.CgmResponseStore;
import app.util.TimeSyncPair;
import app.util.CalibrateCommandResult;
import app.util.RecordBuilder;
import app.util.CalibrationRecord;
import app.util.CalibrateResponse;
import app.util.TransmitterStatusResponse;
import app.util.TransmitterStatus;
import app.util.StopSessionResponse;
import app.util.Logger3;
import app.util.CommandResponseList;
import app.util.MeterEntryTypeKt;
import app.util.EgvReading;
import app.util.TransmitterSession2;
import app.util.EvConnectionErrorBuilder;
import app.util.StatusMessage;
import app.util.StatusPage;
import app.util.ConnectionCriteriaProvider;
import app.util.SessionLogTypes;
import app.util.GlucoseFactory2;
import app.util.CgmResponse;
import app.util.CommunicationLoopControl;
import app.util.CalBoundsFactory;

public class SimulatorConnection implements DeviceConnectionController {
    /**
     * Registered on the target by setTarget, and also called directly by the simulate methods, so
     * real and simulated events reach listeners by the same path.
     */
    public CommunicationCallback m_interceptCallback;
    /**
     * Listeners that get every forwarded event, in registration order; duplicates are allowed.
     */
    public ArrayList<CommunicationCallback> m_callbacks;

    /**
     * Null until setTarget; every delegating method dereferences it.
     */
    public CommunicationLoopControl m_target;
    /**
     * Kept beside the copy passed to the target because the simulate methods read the current
     * connection and its command queue from it.
     */
    public ConnectionCriteriaProvider m_provider;

    /**
     * Number of connection errors since the last success or the last enableCommunicationLoop call.
     */
    public int m_connectionErrorCount;
    /**
     * Seconds from SystemClock2 at the last forwarded success; 0 until one occurs.
     */
    public long m_lastConnectionSuccessTime;

    public SimulatorConnection()
    {
        m_callbacks = new ArrayList<>();
        // The forwarder is an inner class, so it updates this instance's counters and reads its
        // callback list.
        m_interceptCallback = new EventForwarder();

        m_connectionErrorCount = 0;
        m_lastConnectionSuccessTime = 0;
    }

    @Override
    public boolean isBluetoothOn() {
        return m_target.isBluetoothOn();
    }


    @Override
    public boolean isNearbyDevicesPermissionRequired() {
        return m_target.isNearbyDevicesPermissionRequired();
    }


    @Override
    public boolean isBatteryRestricted() {
        return m_target.isBatteryRestricted();
    }


    @Override
    public void enableCommunicationLoop() {
        // The error count is cleared before the target is enabled, so a restarted loop counts
        // errors from zero.
        m_connectionErrorCount = 0;
        m_target.enableCommunicationLoop();
    }


    @Override
    public void disableCommunicationLoop() {
        m_target.disableCommunicationLoop();
    }


    @Override
    public boolean isCommunicationLoopEnabled() {
        return m_target.isCommunicationLoopEnabled();
    }


    @Override
    public void enableDndLoop() {
        m_target.enableDndLoop();
    }

    @Override
    public void updateBatteryModeListener() {
        m_target.updateBatteryModeListener();
    }


    @Override
    public void setTarget(CommunicationLoopControl target) {
        // Detaches the forwarder from the old target so that target's events are no longer
        // forwarded after the switch.
        if ( m_target != null ) {
            m_target.unregisterCommunicationCallback(m_interceptCallback);
        }
        m_target = target;
        // A null target fails here with a NullPointerException, after the field has already been
        // set to null.
        m_target.registerCommunicationCallback(m_interceptCallback);
    }


    @Override
    public void setConnectionCriteriaProvider(ConnectionCriteriaProvider provider) {
        // Requires a target to be set already. The provider is also kept locally for the simulate
        // methods.
        m_target.setConnectionCriteriaProvider(provider);
        m_provider = provider;
    }


    @Override
    public void unsetConnectionCriteriaProvider() {
        m_target.unsetConnectionCriteriaProvider();
        // After this, simulate methods and getGlucoseList fail on the null provider until a new
        // one is set.
        m_provider = null;
    }


    @Override
    public void registerCommunicationCallback(CommunicationCallback callback) {
        // A callback added twice gets each event twice; remove drops only one of the copies.
        m_callbacks.add(callback);
    }


    @Override
    public void unregisterCommunicationCallback(CommunicationCallback callback) {
        m_callbacks.remove(callback);
    }


    @Override
    public void teardown() {
        m_target.teardown();
    }

    // Nothing is routed through the simulator by code
    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }


    /**
     * Fans each target event out to m_callbacks. The indexed loops read the size on each pass, so
     * a callback added during a dispatch is reached in the same pass instead of causing a
     * ConcurrentModificationException.
     */
    public class EventForwarder implements CommunicationCallback
    {

        @Override
        public void evInterval() {
            for(int i = 0; i < m_callbacks.size(); i++) {
                m_callbacks.get(i).evInterval();
            }
        }


        @Override
        public void evConnectionError(TransmitterStatus error) {
            // Incremented before listeners run, so a listener calling getConnectionErrorCount sees
            // this error counted; for example, two errors in a row give 1 and then 2.
            m_connectionErrorCount++;
            for (int i = 0; i < m_callbacks.size(); i++) {
                m_callbacks.get(i).evConnectionError(error);
            }
        }


        @Override
        public void evConnectionSuccess(TransmitterSession session) {
            // Time and count are updated before listeners run, so after errors counted to 2 a
            // success leaves the count at 0 while listeners see it.
            m_lastConnectionSuccessTime = SystemClock2.getCurrentSystemTime().getTimeInSeconds();
            m_connectionErrorCount = 0;
            for(int i = 0; i < m_callbacks.size(); i++) {
                m_callbacks.get(i).evConnectionSuccess(session);
            }
        }

        @Override
        public void evNearbyDevicesPermission(boolean granted) {
            for(int i = 0; i < m_callbacks.size(); i++) {
                m_callbacks.get(i).evNearbyDevicesPermission(granted);
            }
        }

        @Override
        public void evDndAccessPermission(boolean granted) {
            for(int i = 0; i < m_callbacks.size(); i++) {
                m_callbacks.get(i).evDndAccessPermission(granted);
            }
        }

        @Override
        public void evBluetoothRadioChange(BluetoothRadioState state) {
            for (int i = 0; i < m_callbacks.size(); i++)
                m_callbacks.get(i).evBluetoothRadioChange(state);
        }

        @Override
        public void evBatteryModeChange(boolean isRestricted) {
            Logger3.d("", "" + isRestricted);

            for(int i = 0; i < m_callbacks.size(); i++) {
                m_callbacks.get(i).evBatteryModeChange(isRestricted);
            }
        }

        @Override
        public void evCoarseLocationPermission(boolean enabled) {
            for (int i = 0; i < m_callbacks.size(); i++) {
                m_callbacks.get(i).evCoarseLocationPermission(enabled);
            }
        }

        // Nothing is routed through the forwarder by code
        @Override
        public Object dispatch(int code, Object... args) {
            return null;
        }
    }



    public int getConnectionErrorCount() {
        return m_connectionErrorCount;
    }

    public long getLastConnectionSuccessTime() {
        return m_lastConnectionSuccessTime;
    }

    /**
     * Maps simulator glucose records to Glucose objects in the same order. Each object gets a time
     * pair built from the record's system and transmitter timestamps, and the session signature is
     * wrapped as an ElapsedTime.
     */
    private ArrayList<Glucose> createGlucose(List<? extends GlucoseRecord> records) {
        ArrayList<Glucose> list = new ArrayList<>();

        for(GlucoseRecord record : records) {
            long sequenceNumber = record.getSequenceNumber();
            // Converts between the two enum types by constant name; a name missing from
            // AlgorithmState makes valueOf throw IllegalArgumentException.
            AlgorithmState algorithmState = AlgorithmState.valueOf(record.getAlgorithmState().name());
            int glucoseValue = record.getGlucoseValue();
            int predictedGlucoseValue = record.getPredictedGlucoseValue();
            double trendRate = record.getTrendRate();

            long systemTimestamp = record.getSystemTimestamp();
            SystemClock2 sysTime = new SystemClock2(systemTimestamp);

            long trxTime = record.getTransmitterTimeStamp();
            ElapsedTime trxTimestamp = new ElapsedTime(trxTime);

            final TimeSyncPair timeSyncPair = new TimeSyncPair(sysTime, trxTimestamp);
            TransmitterId transmitterId = new TransmitterId(record.getTransmitterID());
            long sessionSignature = record.getSessionSignature();
            ElapsedTime signatureTime = new ElapsedTime(sessionSignature);
            boolean isBackfill = record.wasBackfilled();

            Glucose glucoseObj = Glucose.createWithTxData(sequenceNumber, algorithmState, glucoseValue, predictedGlucoseValue, trendRate, timeSyncPair, transmitterId, signatureTime, isBackfill);

            list.add(glucoseObj);
        }

        return list;
    }

    /**
     * Builds a full session for each connect from minIndex through maxIndex inclusive and keeps
     * only its glucose; no callbacks fire. For example, 2 and 4 give the glucose of connects 2, 3
     * and 4.
     */
    public ArrayList<Glucose> getGlucoseList(ArrayList<SimTxConnect> connects, int minIndex, int maxIndex) {
        // Capacity is the inclusive count. When maxIndex is minIndex minus one the result is
        // empty; a smaller maxIndex makes the capacity negative, and the ArrayList constructor
        // throws IllegalArgumentException.
        ArrayList<Glucose> list = new ArrayList<>((maxIndex - minIndex + 1));

        for ( int i = minIndex; i <= maxIndex; i++ ) {
            TransmitterSession session = getEvConnectionSuccess(connects.get(i));
            list.add(session.getGlucose());
        }

        return list;
    }

    /**
     * Converts test motion records to MotionDataRecord in the same order, wrapping the end ticks
     * as ElapsedTime; a null list gives an empty list.
     */
    private static List<MotionDataRecord> transformMotionTestRecord(List<MotionDataTestRecord> motionDataList) {
        // create a list of MotionDataRecord and add each into the list.
        ArrayList<MotionDataRecord> returnList = new ArrayList<>();
        if (motionDataList != null) {
            for (int i = 0; i < motionDataList.size(); i++) {
                MotionDataRecord motionDataRecord = new MotionDataRecord(motionDataList.get(i).getRecordType(), motionDataList.get(i).getTransmitterId(),
                        motionDataList.get(i).getMotionTime(), motionDataList.get(i).getStepCount(), motionDataList.get(i).getErrorCode(),
                        motionDataList.get(i).getNoActivity(), motionDataList.get(i).getLowActivity(), motionDataList.get(i).getHighActivity(),
                        new ElapsedTime(motionDataList.get(i).getEndTimeTicks()), motionDataList.get(i).getendReferenceTime());
                returnList.add(motionDataRecord);
            }
        }
        return returnList;
    }

    /**
     * Lists the provider connection's queued commands as simulator commands, each timed against a
     * pair built from the request's display and transmitter times. The response echoes both times
     * in seconds. Any queued command type other than start, stop or calibrate makes
     * createSimCommand throw.
     */
    public SimConnectCreateResponse simulateConnectionCreate(SimConnectCreateRequest createRequest) {
        long systemTime = createRequest.getDisplayTime();
        SystemClock2 system = new SystemClock2(systemTime);
        long transmitterTime = createRequest.getTransmitterTime();
        ElapsedTime transmitter = new ElapsedTime(transmitterTime);
        TimeSyncPair pair = new TimeSyncPair(system, transmitter);

        // The queue is only read here and is not changed.
        List<CgmCommand> commands = m_provider.getConnection().getCommandQueue();

        ArrayList<SimCommand> simCommands = new ArrayList<>();

        for (CgmCommand command : commands) {
            SimCommand simCmd = createSimCommand(pair, command);
            simCommands.add(simCmd);
        }

        long systemTimeSeconds = pair.getSystemTime().getTimeInSeconds();
        long transTimeSeconds = pair.getTransmitterTime().getTimeInSeconds();

        return new SimConnectCreateResponse(systemTimeSeconds, transTimeSeconds, simCommands);
    }

    private SimCommand createSimCommand(TimeSyncPair pair, CgmCommand command) {

        // The command's own timestamp is converted through the sync pair, and both the original
        // and the converted value in seconds are passed to each SimCommand factory.
        ElapsedTime calTime = TimeSyncPair.convertTransmitterTime(pair, command.getTimestamp());

        switch(command.getCommandType()) {
        case StartSensor:
            return SimCommand.createStartSensor(command.getTimestamp().getTimeInSeconds(), calTime.getTimeInSeconds());

        case StopSensor:
            return SimCommand.createStopSensor(command.getTimestamp().getTimeInSeconds(), calTime.getTimeInSeconds());

        case Calibrate:
            return SimCommand.createCalibrate(command.getTimestamp().getTimeInSeconds(), calTime.getTimeInSeconds(), command.getBg());

        default:
            // The exception message carries only the command type's name.
            throw new IllegalArgumentException(""+command.getCommandType());
        }
    }

    /**
     * Success is delivered before the interval, so the error count has been reset and the success
     * time stamped before listeners handle the interval.
     */
    public void simulateConnectionSuccess(SimTxConnect conSuccess) {
        TransmitterSession connSuccess = getEvConnectionSuccess(conSuccess);
        m_interceptCallback.evConnectionSuccess(connSuccess);
        m_interceptCallback.evInterval();
    }

    public void simulateConnectionError(SimTxConnectError conError) {
        TransmitterStatus errorConnection = getEvConnectionError(conError);
        // Goes through the forwarder, so the error count rises just as it does for a real error.
        m_interceptCallback.evConnectionError(errorConnection);
    }

    public void simulateInterval() {
        m_interceptCallback.evInterval();
    }

    /**
     * The transmitter id comes from the provider's current connection; only the unrecoverable flag
     * and the status code come from the simulated error.
     */
    private TransmitterStatus getEvConnectionError(SimTxConnectError error) {

        TransmitterSession2 connection = m_provider.getConnection();

        boolean isTransmitterUnrecoverableError = error.isTransmitterUnrecoverableError();
        int transmitterStatusCode = error.getTransmitterStatusCode();

        return new EvConnectionErrorBuilder()
                .setTransmitterId(connection.getTransmitterId())
                .setIsTransmitterUnrecoverableError(isTransmitterUnrecoverableError)
                .setTransmitterStatusCode(transmitterStatusCode)
                .createEvConnectionError();
    }

    /**
     * Assembles a complete session from one simulated connect: transmitter info, device record,
     * time pair, session signature, current glucose from raw EGV bytes, calibration bounds, one
     * response per queued command, backfill, diagnostic and motion data windows, and the
     * calibration type. Needs a provider with a current connection.
     */
    private TransmitterSession getEvConnectionSuccess(SimTxConnect connect) {

        TransmitterSession2 connection = m_provider.getConnection();

        long systemTime = connect.getSystemTime();
        SystemClock2 system = new SystemClock2(systemTime);
        long transmitterTime = connect.getTransmitterTime();
        ElapsedTime transmitter = new ElapsedTime(transmitterTime);
        TimeSyncPair syncPair = new TimeSyncPair(system, transmitter);
        long sessionSignatureTime = connect.getSessionSignature();
        ElapsedTime sessionSignature = new ElapsedTime(sessionSignatureTime);

        TransmitterInfo transmitterInfo = getTransmitterInfo(connection, connect);

        BluetoothDeviceRecord deviceRecord = getDeviceRecord(connection);

        byte[] egvBytes = connect.getPEgv();
        EgvReading egvReading = new EgvReading(egvBytes);

        byte[] calBoundsBytes = connect.getCalBounds();
        CalibrationRecord calibrationRecord = new CalibrationRecord(calBoundsBytes);

        // A zero first bound-error field means the connect is handled as having no calibration
        // record, so the null goes on to CalBoundsFactory and getCalibrationType.
        if (calibrationRecord.getCalBoundError0() == 0)
            calibrationRecord = null;

        CommandResponseList commandResponses = getCommandResponses(connection, connect);

        RecordBuilder builder = new RecordBuilder()
                .setTransmitterInfo(transmitterInfo)
                .setDeviceRecord(deviceRecord)
                .setTransmitterSyncTime(syncPair)
                .setSessionSignature(sessionSignature)
                .setGlucose(GlucoseFactory2.createWithPredictiveEgvResponse(connection.getTransmitterId(), syncPair, sessionSignature, egvReading))
                .setCalBounds(CalBoundsFactory.create(calibrationRecord, syncPair))
                .setCommandResponses(commandResponses)
                .setIsTransmitterLowBattery(connect.isTransmitterLowBattery())
                .setBackfillGlucose(createGlucose(connect.getBackfilledRecords()))
                .setBackfillMinStartTime(new ElapsedTime(egvReading.getTransmitterTime()))
                .setDiagnosticEncryptionInfo(connect.getDiagnosticDataEncryptionMessage())
                .setDiagnosticManifest(connect.getDiagnosticDataManifestMessage());

        String diagnosticData = connect.getDiagnosticData();
        long diagnosticDataStartTime = connect.getDiagnosticDataStartTime();
        ElapsedTime diagnosticDataStartTimeTxTime = new ElapsedTime(diagnosticDataStartTime);
        long diagnosticDataEndTime = connect.getDiagnosticDataEndTime();
        ElapsedTime diagnosticDataStartEndTimeTxTime = new ElapsedTime(diagnosticDataEndTime);
        builder.setDiagnosticData(diagnosticData, diagnosticDataStartTimeTxTime, diagnosticDataStartEndTimeTxTime);

        List<MotionDataRecord> motionDataRecords = transformMotionTestRecord(connect.getMotionDataRecords());
        long motionDataStartTime = connect.getMotionDataStartTime();
        ElapsedTime motionDataStartTimeTxTime = new ElapsedTime(motionDataStartTime);
        long motionDataEndTime = connect.getMotionDataEndTime();
        ElapsedTime motionDataStartEndTimeTxTime = new ElapsedTime(motionDataEndTime);
        builder.setMotionData(motionDataRecords, motionDataStartTimeTxTime, motionDataStartEndTimeTxTime);

        // Called last because getCalibrationType needs the record after the null check above.
        return builder.setSessionCalType(getCalibrationType(calibrationRecord))
                .build();

    }

    /**
     * No record, or a record whose auto-calibration field is 0, gives manual; any other value
     * gives automatic.
     */
    private CalibrationType getCalibrationType(CalibrationRecord calibrationRecord) {
        if(calibrationRecord == null) {
            return CalibrationType.ManualCalibration;
        }
        if(calibrationRecord.getAutoCalibration() == 0) {
            return CalibrationType.ManualCalibration;
        }
        return CalibrationType.AutomaticCalibration;
    }

    /**
     * Pairs each queued command with the raw response at the same position and stores a completed
     * result for it. Every result is timed against one pair built from the connect's system and
     * transmitter times.
     */
    private CommandResponseList getCommandResponses(TransmitterSession2 connection, SimTxConnect connect)
    {
        long systemTime = connect.getSystemTime();
        SystemClock2 displayTime = new SystemClock2(systemTime);
        long transmitterTime = connect.getTransmitterTime();
        ElapsedTime transmitter = new ElapsedTime(transmitterTime);
        TimeSyncPair pair = new TimeSyncPair(displayTime, transmitter);

        List<CgmCommand> commands = connection.getCommandQueue();

        byte[][] responses = connect.getCommandResponses();
        // Responses are matched to commands only by position, so the counts must agree; for
        // example, three responses for two queued commands throw before anything is parsed.
        if(responses.length != commands.size()) {
            throw new IllegalArgumentException("" + responses.length + "" + commands.size());
        }

        // The store is built from the command list and then filled with one result per handled
        // command.
        final CgmResponseStore responseStore = new CgmResponseStore(commands);

        int idx = 0;
        for (CgmCommand command : commands) {

            switch(command.getCommandType()) {
                case StartSensor:
                    final byte[] startRaw = responses[idx];
                    final TransmitterStatusResponse startSensorResponse = new TransmitterStatusResponse(startRaw);
                    final CgmResponse startSensorCmd = CgmResponse.createComplete(command, pair, SessionLogTypes.getStartSessionLogType(startSensorResponse.getApplicationStatusCode()), startSensorResponse.getRawBytes(), null);
                    responseStore.setResponse(startSensorCmd);
                    break;

                case StopSensor:
                    final byte[] stopRaw = responses[idx];
                    final StopSessionResponse stopSensorResponse = new StopSessionResponse(stopRaw);
                    // The stop time from the response becomes the stop command result's own
                    // transmitter time, beside the shared sync pair.
                    final long sensorStopTime = stopSensorResponse.getSensorStopTime();
                    final ElapsedTime stopTxTime = new ElapsedTime(sensorStopTime);

                    final CgmCommandResult stopSensorCmd = CgmCommandResult.createComplete(command, pair, stopTxTime, SessionLogTypes.getStopSessionLogType(stopSensorResponse.getApplicationStatusCode()), stopSensorResponse.getRawBytes(), null);
                    responseStore.setResponse(stopSensorCmd);
                    break;

                case Calibrate:
                    final byte[] calRaw = responses[idx];
                    final CalibrateResponse calResponse = new CalibrateResponse(calRaw);
                    final CalibrateCommandResult calCmdResult = CalibrateCommandResult.createComplete(command, pair, MeterEntryTypeKt.getMeterEntryType(calResponse.getApplicationStatusCode()), calResponse.getRawBytes());

                    responseStore.setResponse(calCmdResult);
                    break;

            }
            // Advances for every command, including any type the switch does not handle, so
            // positions stay aligned with the responses array.
            idx = idx + 1;
        }
        return responseStore;
    }

    /**
     * A device record built only from the connection's transmitter id, with the current system
     * time as both the record time and the authentication time.
     */
    private BluetoothDeviceRecord getDeviceRecord(TransmitterSession2 connection) {
        return new BluetoothDeviceRecord.Builder()
                .setRecordSystemTime(SystemClock2.getCurrentSystemTime())
                .setDeviceAddress("")
                .setTransmitterId(connection.getTransmitterId())
                .setAppAuthenticationPrimaryKey("")
                .setAppAuthenticationSecondaryKey("")
                .setAppAuthenticationTimestamp(SystemClock2.getCurrentSystemTime())
                .build();
    }

    /**
     * Returns the connection's existing info when its details are available. Otherwise builds new
     * info from the connect's raw status, extended status and firmware version bytes, keeping the
     * connection's transmitter id and using a time pair from the connect.
     */
    private TransmitterInfo getTransmitterInfo(TransmitterSession2 connection, SimTxConnect connect) {

        TransmitterInfo transmitterInfo = connection.getTransmitterInfo();
        if(transmitterInfo.isDetailsAvailable()) {
            return transmitterInfo;
        }

        final byte[] statusMessageRaw = connect.getTransmitterVersion();
        final StatusMessage statusMessage = new StatusMessage(statusMessageRaw);
        final byte[] statusPageRaw = connect.getTransmitterVersionExtended();
        final StatusPage statusPage = new StatusPage(statusPageRaw);
        final byte[] versionRaw = connect.getFirmwareVersion();
        final VersionResponse version = new VersionResponse(versionRaw);

        final TransmitterId transmitterId = transmitterInfo.getTransmitterId();

        long systemTime = connect.getSystemTime();
        SystemClock2 system = new SystemClock2(systemTime);
        long transmitterTime = connect.getTransmitterTime();
        ElapsedTime transmitter = new ElapsedTime(transmitterTime);
        TimeSyncPair pair = new TimeSyncPair(system, transmitter);

        return TransmitterInfoFactory.create(transmitterId, pair, statusMessage, statusPage, version);
    }

}
