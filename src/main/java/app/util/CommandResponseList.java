package app.util;

import com.fendaria.cgm.model.CgmCommand;

/**
 * The transmitter's responses to the commands sent in one connection, looked up by command
 * (CgmResponseStore).
 */
public interface CommandResponseList {
    CalibrateCommandResult getCalibration(CgmCommand command);

    Iterable getCommandRequests();

    CgmResponse getStartSession(CgmCommand command);

    CgmCommandResult getStopSession(CgmCommand command);

    Object invoke(int opcode, Object... args);
}
