/*
 * A reply that carries a system time, a transmitter time and a list of SimCommand entries read
 * back by index.
 */
package com.fendaria.cgm.test.api;

import java.util.ArrayList;

public class SimConnectCreateResponse {
    /**
     * final fixes only the reference: the constructor keeps the caller's list itself, so later
     * changes to that list show up here.
     */
    public final ArrayList<SimCommand> m_commands;
    public final long m_systemTime;
    public final long  m_transmitterTime;

    public SimConnectCreateResponse(long systemTime, long transmitterTime, ArrayList<SimCommand> commands) {
        this.m_systemTime = systemTime;
        this.m_transmitterTime = transmitterTime;
        this.m_commands = commands;
    }

    /**
     * Delegates to ArrayList.get, so an index outside 0 to getCommandsSize() minus one throws
     * IndexOutOfBoundsException. A null list makes both this method and getCommandsSize throw
     * NullPointerException.
     */
    public SimCommand getCommand(int index) {
        return m_commands.get(index);
    }

    public int getCommandsSize() {
        return m_commands.size();
    }

    public long getTransmitterTime() {
        return m_transmitterTime;
    }

    public long getSystemTime() {
        return m_systemTime;
    }
}
