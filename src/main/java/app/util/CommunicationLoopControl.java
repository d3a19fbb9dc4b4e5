package app.util;

/**
 * Control of the transmitter communication loop (the transmitter mediator of CgmServiceContext):
 * switching the loop on and off, the state it depends on, the callbacks it informs and the provider
 * of the connection it makes.
 */
public interface CommunicationLoopControl {
    void disableCommunicationLoop();

    void enableCommunicationLoop();

    void enableDndLoop();

    boolean isBatteryRestricted();

    boolean isBluetoothOn();

    boolean isCommunicationLoopEnabled();

    boolean isNearbyDevicesPermissionRequired();

    void registerCommunicationCallback(CommunicationCallback callback);

    void setConnectionCriteriaProvider(ConnectionCriteriaProvider provider);

    void teardown();

    void unregisterCommunicationCallback(CommunicationCallback callback);

    void unsetConnectionCriteriaProvider();

    void updateBatteryModeListener();

    Object dispatch(int code, Object... args);
}
