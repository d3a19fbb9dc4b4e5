/*
 * Extends CommunicationLoopControl for the device link. Every member except setTarget carries
 * @Override and so re-declares an inherited member: starting and stopping the loops, the battery,
 * Bluetooth and permission queries, registering callbacks and criteria providers, teardown and
 * dispatch. setTarget is the one member added here, and it takes another CommunicationLoopControl,
 * so a controller can be pointed at a further loop control object.
 */
package app.util;

/**
 * Defines the interface for controlling the communication interface for the device.
 */
public interface DeviceConnectionController extends CommunicationLoopControl {

    @Override
    void disableCommunicationLoop();

    @Override
    void enableCommunicationLoop();

    @Override
    void enableDndLoop();

    @Override
    boolean isBatteryRestricted();

    @Override
    boolean isBluetoothOn();

    @Override
    boolean isCommunicationLoopEnabled();

    @Override
    boolean isNearbyDevicesPermissionRequired();

    @Override
    void registerCommunicationCallback(CommunicationCallback callback);

    @Override
    void setConnectionCriteriaProvider(ConnectionCriteriaProvider provider);

    /**
     * Sets target of current communication
     */
    void setTarget(CommunicationLoopControl target);

    @Override
    void teardown();

    @Override
    void unregisterCommunicationCallback(CommunicationCallback callback);

    @Override
    void unsetConnectionCriteriaProvider();

    @Override
    void updateBatteryModeListener();

    @Override
    Object dispatch(int code, Object... args);
}
