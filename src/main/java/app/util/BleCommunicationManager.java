package app.util;

import android.Manifest;
import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;

import com.fendaria.cgm.model.BluetoothEventRecord;
import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.TransmitterInfo;
import com.fendaria.cgm.model.GsonFactory;
import com.fendaria.cgm.model.enums.BluetoothEventType;
import com.fendaria.cgm.model.enums.CalibrationType;
import com.fendaria.cgm.tx.mediator.BleCommunicationService;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The transmitter mediator: it runs the communication loop in the Bluetooth communication
 * service (binding to it while the loop is enabled), hands the loop's events on to the registered
 * callbacks through its event dispatcher, keeps a wake lock while an event is handled and logs
 * each Bluetooth event.
 */
public class BleCommunicationManager implements CommunicationLoopControl {

    private static volatile long s_startSeconds;
    private static volatile boolean s_privateDataUploadEnabled;
    private static volatile boolean s_debugLoggingEnabled;
    // the last reading a connection gave, to tell a repeated reading from a new one
    private static volatile Glucose s_lastGlucose;

    public final Context context;
    public final BleLogger logger;
    public final Notification foregroundNotification;
    public final int foregroundNotificationId;
    public final PowerManager.WakeLock wakeLock;
    public final CopyOnWriteArrayList<CommunicationCallback> callbacks = new CopyOnWriteArrayList<>();
    public final TransmitterEventDispatcher protocolHandler;
    public final PlatformServiceConnection serviceConnection;

    public ConnectionCriteriaProvider criteriaProvider;
    public LocalBinder binder;
    public boolean connected;
    public boolean loopEnabled;

    public BleCommunicationManager(Context context, BleLogger logger, Notification foregroundNotification,
            int foregroundNotificationId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.logger = logger;
        this.foregroundNotification = foregroundNotification;
        this.foregroundNotificationId = foregroundNotificationId;
        PowerManager powerManager = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
        this.wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, BleCommunicationManager.class.getName());
        this.wakeLock.setReferenceCounted(false);
        s_debugLoggingEnabled = (this.context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        this.protocolHandler = new TransmitterEventDispatcher(this);
        this.serviceConnection = new PlatformServiceConnection(this, null);
    }

    // Binds the communication service; the loop starts once it is bound
    @Override
    public void enableCommunicationLoop() {
        if (loopEnabled) {
            return;
        }
        loopEnabled = true;
        s_startSeconds = System.currentTimeMillis() / 1000L;
        context.bindService(new Intent(context, BleCommunicationService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void disableCommunicationLoop() {
        if (!loopEnabled) {
            return;
        }
        loopEnabled = false;
        context.unbindService(serviceConnection);
        binder = null;
        connected = false;
    }

    @Override
    public boolean isCommunicationLoopEnabled() {
        return loopEnabled;
    }

    // Asks the loop to request the do-not-disturb access it needs for urgent alerts
    @Override
    public void enableDndLoop() {
        protocolHandler.requestDndAccess(true);
    }

    // Battery optimisation restricts the app unless it is exempted from it
    @Override
    public boolean isBatteryRestricted() {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager == null || !powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    @Override
    public void updateBatteryModeListener() {
        protocolHandler.requestBatteryMode(isBatteryRestricted());
    }

    @Override
    public boolean isBluetoothOn() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        return adapter != null && adapter.isEnabled();
    }

    // From Android 12 scanning and connecting need the nearby devices permission
    @Override
    public boolean isNearbyDevicesPermissionRequired() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return false;
        }
        return context.checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void registerCommunicationCallback(CommunicationCallback callback) {
        callbacks.addIfAbsent(callback);
    }

    @Override
    public void unregisterCommunicationCallback(CommunicationCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void setConnectionCriteriaProvider(ConnectionCriteriaProvider provider) {
        this.criteriaProvider = provider;
    }

    @Override
    public void unsetConnectionCriteriaProvider() {
        this.criteriaProvider = null;
    }

    @Override
    public void teardown() {
        disableCommunicationLoop();
        callbacks.clear();
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }

    // Logs a Bluetooth event, with its payload as JSON where it has one
    public void logEvent(BluetoothEventType type, Object payload) {
        BluetoothEventRecord record = new BluetoothEventRecord.Builder()
                .setRecordSystemTime(SystemClock2.getCurrentSystemTime())
                .setRecordRtcTime(ClockFacade.elapsedRealtime())
                .setBluetoothEventType(type)
                .setPayloadString(payload == null ? null : GsonFactory.get().toJson(payload))
                .build();
        logger.log(record);
    }

    public static void setPrivateDataUploadEnabled(boolean enabled) {
        s_privateDataUploadEnabled = enabled;
    }

    // Motion data is private data: it is read only while private data upload is enabled
    public static boolean isPrivateDataUploadEnabled() {
        return s_privateDataUploadEnabled;
    }

    // When the communication loop was last asked to start (seconds since the epoch)
    public static long getStartSeconds() {
        return s_startSeconds;
    }

    public static void setBinder(BleCommunicationManager manager, LocalBinder binder) {
        manager.binder = binder;
    }

    public static void setConnected(BleCommunicationManager manager, boolean connected) {
        manager.connected = connected;
    }

    // The bound service's binder, which runs the communication loop
    public static LocalBinder getCommunicationLoop(BleCommunicationManager manager) {
        return manager.binder;
    }

    // What the loop connects to: the provider of the connection criteria
    public static ConnectionCriteriaProvider getConnectionCriteriaProvider(BleCommunicationManager manager) {
        return manager.criteriaProvider;
    }

    public static TransmitterEventDispatcher getProtocolHandler(BleCommunicationManager manager) {
        return manager.protocolHandler;
    }

    // The foreground notification the service shows while the loop runs, and its id
    public static int getForegroundNotificationId(BleCommunicationManager manager) {
        return manager.foregroundNotificationId;
    }

    public static Notification getForegroundNotification(BleCommunicationManager manager) {
        return manager.foregroundNotification;
    }

    public static void logEvent(BleCommunicationManager manager, BluetoothEventType type, Object payload) {
        manager.logEvent(type, payload);
    }

    public static PowerManager.WakeLock getWakeLock(BleCommunicationManager manager) {
        return manager.wakeLock;
    }

    public static void logEvent(BleCommunicationManager manager, BluetoothEventType type) {
        manager.logEvent(type, null);
    }

    public static Collection<CommunicationCallback> getCallbacks(BleCommunicationManager manager) {
        return manager.callbacks;
    }

    public static Glucose getLastGlucose() {
        return s_lastGlucose;
    }

    public static Glucose setLastGlucose(Glucose glucose) {
        s_lastGlucose = glucose;
        return glucose;
    }

    // The reading carries the same transmitter time as the last one
    public static boolean isSameTimeStampAsLastGlucose(BleCommunicationManager manager, Glucose glucose) {
        Glucose last = s_lastGlucose;
        return last != null && last.getTransmitterTimeStamp().equals(glucose.getTransmitterTimeStamp());
    }

    // ... and comes from the same transmitter: it is the last reading again
    public static boolean isSameTransmitterAsLastGlucose(BleCommunicationManager manager, TransmitterInfo transmitterInfo) {
        Glucose last = s_lastGlucose;
        return last != null && transmitterInfo != null && transmitterInfo.getTransmitterId().equals(last.getTransmitterID());
    }

    public static void logDuplicateEgv(BleCommunicationManager manager, AuthContext connection) {
        manager.logEvent(BluetoothEventType.DuplicateEgv, connection.getTransmitterId());
    }

    public static void logIncorrectEgvTimeStamp(BleCommunicationManager manager, AuthContext connection) {
        manager.logEvent(BluetoothEventType.IncorrectEGVTimeStamp, connection.getTransmitterId());
    }

    public static boolean isDebugLoggingEnabled() {
        return s_debugLoggingEnabled;
    }

    public static CalibrationType getCalibrationType(BleCommunicationManager manager, AuthContext connection) {
        return connection.getCalType();
    }

    public static BleLogger getLogger(BleCommunicationManager manager) {
        return manager.logger;
    }
}
