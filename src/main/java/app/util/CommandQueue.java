/*
 * Describes a store of CgmCommand records that can be added, wiped and queried for recent or
 * pending start/stop entries.
 */
package app.util;

import com.fendaria.cgm.model.CgmCommand;

import java.util.List;

public interface CommandQueue {
    void createCommandRecord(CgmCommand record);

    void deleteAllCommandsFromQueue();

    List<CgmCommand> getLatestCommands(int numOfCommands);

    List<CgmCommand> readPendingStartStopCommands();

    Object dispatch(int op, Object... args);
}
