/*
 * Runs the session's queue of CGM commands (start sensor, stop sensor, calibrate) over the control
 * point characteristic, one command per round trip. sendNextCommand builds the request for the
 * entry at commandIndex, registers the expected write-ack and indication steps on the channel,
 * then writes it. The write and change callbacks pass incoming data to the channel. The static
 * response methods check the reply against the current command, store the status and result in the
 * session, advance commandIndex and send the next request. After the last command, a start or stop
 * in the queue triggers one final transmitter time and session signature request; otherwise the
 * step goes straight to CgmCommandEnd.
 */
package app.util;

import android.support.v4.media.a;

import com.fendaria.cgm.model.CgmCommand;
import com.fendaria.cgm.model.enums.CalibrationType;
import com.fendaria.cgm.model.enums.MeterEntryType;
import com.fendaria.cgm.model.enums.SessionLogType;

import java.util.List;

public final class CgmConnectHandler extends BaseCharacteristicCallback {
    /**
     * Index into session.getCgmCommands() of the command now awaiting a reply; only the response
     * handlers advance it, so sendNextCommand and currentCommand read the same entry.
     */
    public int commandIndex = 0;
    /**
     * Transmitter/system time pair made when the current request is built; the response handlers
     * pass it into the stored result, so it must be set before the matching reply arrives.
     */
    public TimeSyncPair timeSync = null;
    public final AuthContext session;
    public final CharacteristicChannel channel;

    public CgmConnectHandler(AuthContext auth) {
        this.session = auth;
        // The ResponseRouter gets this handler, and the channel is tied to the control point
        // characteristic, the only one this class writes to.
        this.channel = new CharacteristicChannel(CgmCharacteristic.CgmControlPoint, auth, new ResponseRouter(this, null));
    }

    @Override
    public boolean isComplete() {
        // True only after the queue has ended, either through the no-request branch of
        // sendNextCommand or through onTxTimeResponse.
        return session.getConnectStep() == ConnectStep.CgmCommandEnd;
    }

    /**
     * Rejects a reply whose command type differs from the queued entry, so no result is recorded
     * against the wrong command; an index past the end fails in List.get.
     */
    private CgmCommand currentCommand(CgmCommand.CommandType type) {
        CgmCommand cmd = session.getCgmCommands().get(commandIndex);
        if (type != cmd.getCommandType()) {
            throw new IllegalArgumentException("" + type + "" + cmd.getCommandType());
        }
        return cmd;
    }

    @Override
    public void start(BleConnection connection) {
        session.setConnectStep(ConnectStep.CgmCommandStart);
        sendNextCommand(connection);

    }

    private void sendNextCommand(BleConnection connection) {
        List<CgmCommand> commands = session.getCgmCommands();
        // Queue exhausted. For example, with [Calibrate, StartSensor], the index reaches 2, the
        // loop finds StartSensor and one more request goes out; with only [Calibrate] the step
        // becomes CgmCommandEnd. An empty list ends at once with no write.
        if (commandIndex >= commands.size()) {
            // After a start or stop, the transmitter time and session signature are requested once more
            boolean hasTxAndSigRequest = false;
            for (CgmCommand cmd : commands) {
                if (cmd.getCommandType() == CgmCommand.CommandType.StopSensor || cmd.getCommandType() == CgmCommand.CommandType.StartSensor) {
                    hasTxAndSigRequest = true;
                    break;
                }
            }
            if (hasTxAndSigRequest) {
                byte[] request = CgmRequests.createTxTimeAndSessionSignatureRequest();

                // Send the request
                session.setConnectStep(ConnectStep.CgmCommandRequestTxTimeAndSessionSignature);
                // The ack and indication steps are registered before the write, so the callbacks
                // that follow it can be matched.
                channel.expect(ConnectStep.CgmCommandRequestTxTimeAndSessionSignatureWriteAck, ConnectStep.CgmCommandRequestTxTimeAndSessionSignatureIndicate);
                ((CgmGattManager) connection).writeCharacteristicValue(CgmCharacteristic.CgmControlPoint, request);
                return;
            }
            session.setConnectStep(ConnectStep.CgmCommandEnd);
            return;
        }
        // Generate the request
        CgmCommand cmd = session.getCgmCommands().get(commandIndex);
        byte[] request = null;
        switch (cmd.getCommandType()) {
            case StartSensor:
                // Pairs the command's timestamp with the transmitter sync time, so the request
                // carries both transmitter-relative and system seconds.
                timeSync = TimeSyncPair.create(session.getTransmitterSyncTime(), cmd.getTimestamp());
                request = CgmRequests.createStartSensorSessionRequest(timeSync.getTransmitterTime().getTimeInSeconds(), timeSync.getSystemTime().getTimeInSeconds(),session.getSensorCode().getSensorCode());

                // Send the request
                session.setConnectStep(ConnectStep.CgmCommandRequestStartSession);
                channel.expect(ConnectStep.CgmCommandRequestStartSessionWriteAck, ConnectStep.CgmCommandRequestStartSessionIndicate);
                ((CgmGattManager) connection).writeCharacteristicValue(CgmCharacteristic.CgmControlPoint, request);
                break;
            case StopSensor:
                timeSync = TimeSyncPair.create(session.getTransmitterSyncTime(), cmd.getTimestamp());
                request = CgmRequests.createStopSensorSessionRequest(timeSync.getTransmitterTime().getTimeInSeconds());

                // Send the request
                session.setConnectStep(ConnectStep.CgmCommandRequestStopSession);
                channel.expect(ConnectStep.CgmCommandRequestStopSessionWriteAck, ConnectStep.CgmCommandRequestStopSessionIndicate);
                ((CgmGattManager) connection).writeCharacteristicValue(CgmCharacteristic.CgmControlPoint, request);
                break;
            case Calibrate:
                timeSync = TimeSyncPair.create(session.getTransmitterSyncTime(), cmd.getTimestamp());
                request = CgmRequests.createCalibrationRequest(timeSync.getTransmitterTime().getTimeInSeconds(), cmd.getBg());

                // Send the request
                session.setConnectStep(ConnectStep.CgmCommandRequestCalibrate);
                channel.expect(ConnectStep.CgmCommandRequestCalibrateWriteAck, ConnectStep.CgmCommandRequestCalibrateIndicate);
                ((CgmGattManager) connection).writeCharacteristicValue(CgmCharacteristic.CgmControlPoint, request);
                break;
            // The queue may hold only the three types above; any other type throws before anything
            // is written.
            default:
                throw new IllegalArgumentException("" + cmd);
        }
    }

    @Override
    public void onCharacteristicChanged(BleConnection connection,
                                        CgmCharacteristic characteristic,
                                        byte[] value) {
        // Indications are handed to the channel and processing resumes, which is where a reply
        // reaches one of the static response methods.
        channel.send(characteristic, value);
        channel.resume(connection);
    }

    @Override
    public void onCharacteristicWrite(BleConnection connection,
                                      CgmCharacteristic characteristic,
                                      byte[] value,
                                      int status) {
        CgmGattManager gatt = (CgmGattManager) connection;
        // On a failed write the channel is not fed, so no response method runs and commandIndex
        // stays put.
        if (!gatt.isStatusSuccess(status)) {
            a.z(status, a.w(""), session);
            gatt.fail();
            return;
        }
        channel.sendWithCode(characteristic, value, status);
        channel.resume(gatt);
    }

    /**
     * Handles the start-session reply for the command at commandIndex and chains to the next
     * request.
     */
    public static void onStartResponse(final CgmConnectHandler handler, final BleConnection connection, final byte[] value) {
        CgmCommand cmd = handler.currentCommand(CgmCommand.CommandType.StartSensor);
        TransmitterStatusResponse response = new TransmitterStatusResponse(value);
        handler.session.setTransmitterStatusCode(response.getTransmitterStatusCode());
        // An unrecoverable transmitter status fails the connection before any result is recorded
        // or the index advances.
        if (CgmRequests.isUnrecoverableError(handler.session.getTransmitterStatusCode())) {
            ((CgmGattManager) connection).fail();
            return;
        }
        byte applicationStatusCode = response.getApplicationStatusCode();
        SessionLogType logType = SessionLogTypes.getStartSessionLogType(applicationStatusCode);
        // Application status 5 or 6 counts as automatic calibration; any other code, for example
        // 2, gives ManualCalibration. The choice is kept in the session for later stop results.
        boolean isAutoSession = applicationStatusCode == 6 || applicationStatusCode == 5;
        CalibrationType calType = isAutoSession ? CalibrationType.AutomaticCalibration : CalibrationType.ManualCalibration;
        CgmResponse cmdResponse = CgmResponse.createComplete(cmd, handler.timeSync, logType, value, calType);
        handler.session.setCalType(calType);

        handler.session.setSessionSignature(ElapsedTime.create(response.getSessionSignature()));

        handler.session.setConnectStep(ConnectStep.CgmCommandResponseStartSession);
        handler.session.setCommandResponse(cmdResponse);
        // The index is advanced only after the result is stored; the call below then sends the
        // next queued request or the closing one.
        handler.commandIndex++;
        handler.sendNextCommand(connection);
    }

    public static void onSessionStopResponse(final CgmConnectHandler handler, final BleConnection connection, final byte[] value) {
        CgmCommand cmd = handler.currentCommand(CgmCommand.CommandType.StopSensor);
        StopSessionResponse response = new StopSessionResponse(value);
        handler.session.setTransmitterStatusCode(response.getTransmitterStatusCode());
        if (CgmRequests.isUnrecoverableError(handler.session.getTransmitterStatusCode())) {
            ((CgmGattManager) connection).fail();
            return;
        }
        SessionLogType logType = SessionLogTypes.getStopSessionLogType(response.getApplicationStatusCode());
        // The calibration type comes from the session, where onStartResponse stores it.
        CgmCommandResult cmdResult = CgmCommandResult.createComplete(cmd, handler.timeSync, new ElapsedTime(response.getSensorStopTime()), logType, value, handler.session.getCalType());
        handler.session.setSessionSignature(ElapsedTime.create(response.getSessionSignature()));
        handler.session.setConnectStep(ConnectStep.CgmCommandResponseStopSession);
        handler.session.setCommandResponse(cmdResult);
        handler.commandIndex++;
        handler.sendNextCommand(connection);
    }

    /**
     * Unlike start and stop, a calibrate reply leaves the session signature unchanged.
     */
    public static void onCalibrateResponse(final CgmConnectHandler handler, final BleConnection connection, final byte[] value) {
        CgmCommand cmd = handler.currentCommand(CgmCommand.CommandType.Calibrate);
        CalibrateResponse response = new CalibrateResponse(value);
        handler.session.setTransmitterStatusCode(response.getTransmitterStatusCode());
        if (CgmRequests.isUnrecoverableError(handler.session.getTransmitterStatusCode())) {
            ((CgmGattManager) connection).fail();
            return;
        }
        MeterEntryType logType = MeterEntryTypeKt.getMeterEntryType(response.getApplicationStatusCode());
        CalibrateCommandResult cmdResult = CalibrateCommandResult.createComplete(cmd, handler.timeSync, logType, value);

        handler.session.setConnectStep(ConnectStep.CgmCommandResponseCalibrate);
        handler.session.setCommandResponse(cmdResult);
        handler.commandIndex++;
        handler.sendNextCommand(connection);
    }

    /**
     * Handles the closing request, so it skips currentCommand, because commandIndex is already
     * past the end, and sends nothing further.
     */
    public static void onTxTimeResponse(final CgmConnectHandler handler, final BleConnection connection, final byte[] value) {
        TransmitterResponse response = new TransmitterResponse(value);
        handler.session.setTransmitterStatusCode(response.getTransmitterStatusCode());
        if (CgmRequests.isUnrecoverableError(handler.session.getTransmitterStatusCode())) {
            ((CgmGattManager) connection).fail();
            return;
        }
        handler.session.setSessionSignature(ElapsedTime.create(response.getSessionSignature()));
        handler.session.setConnectStep(ConnectStep.CgmCommandResponseTxTimeAndSessionSignature);
        // Setting CgmCommandEnd right after the response step is what makes isComplete return
        // true.
        handler.session.setConnectStep(ConnectStep.CgmCommandEnd);
    }
}
