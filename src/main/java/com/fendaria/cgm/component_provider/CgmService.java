/*
 * Runs an Android foreground service that keeps itself alive: on creation it posts a notification
 * on its own channel, fetches the power, activity and alarm managers, builds a wake lock and a
 * handler thread, registers three receivers, and books the first heartbeat alarm. Every lifecycle
 * callback and helper passes an integer code to one of two switch methods, dispatch for instance
 * work and dispatchStatic for static work. The m_ fields are shared state, set in onCreate and
 * read by the scheduling and logging cases and by the two nested receivers. onCreate must
 * therefore run before any heartbeat or logging case. The nested receivers report
 * battery-optimization and notification-policy access changes to the CommunicationCallback, when
 * one is set.
 */
package com.fendaria.cgm.component_provider;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.support.v4.media.a;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;

import app.util.CommunicationCallback;
import app.util.SeedCipherState;
import app.util.BinaryUtils;
import app.util.ScreenStateReceiver;
import app.util.BufferCodec;
import app.util.ByteCodec;
import app.util.ServiceEventReceiver;
import app.util.CharCodec;
import app.util.CodecKt;
import app.util.IntervalListener;
import app.util.ApkSignatureUtils;
import app.util.SeedGenerator;
import app.util.NumberSource;
import app.util.CompatUtils;
import app.util.Logger3;
import app.util.CgmServiceContext;
import app.util.CodePointIterator;
import app.util.CgmBinder;
import app.util.CryptoUtils;
import app.util.KeyTable;
import app.util.ConstantPoolB;
import app.util.ConstantPoolF;
import app.util.CharTable;
import app.util.CgmServiceRunnable;
import app.util.IntSourceB;
import app.util.ConstantPoolC;
import app.util.StringDecoderB;

/**
 * Service whose callbacks, accessors and helpers hold no logic of their own; each forwards a code
 * and its arguments to dispatch or dispatchStatic. The field initializers below create the binder,
 * the heartbeat runnable and two receivers while the service object is being constructed, and pass
 * each of them this.
 */
public class CgmService
        extends Service
{

    /**
     * Inner receiver, so it can reach the enclosing service's callback through CgmService.this. On
     * a matching broadcast it reports whether battery optimization applies to this package.
     */
    public class BatteryModeChangeReceiver
            extends BroadcastReceiver
    {
        /**
         * Action string built once when the class initializes, by CompatUtils.decodeWithKey from a
         * literal and a derived short key.
         */
        public static final String POWER_SAVE_ACTION;

        static
        {
            // The key is IntSourceB.nextInt() XOR (seed XOR a constant); (s | c) & (~s | ~c) is
            // XOR written longhand. For example s = 6, c = 3 gives 7 & ~2 = 5, which is 6 ^ 3.
            int seed = SeedCipherState.nextInt();
            POWER_SAVE_ACTION = CompatUtils.decodeWithKey("",
                    (short) (IntSourceB.nextInt() ^ (seed | 0x36ffe806) & (~seed | ~922740742)));
        }

        /**
         * Runs the receiver's work case by passing a fixed code back through dispatch, so the same
         * path serves a direct call and the broadcast route.
         */
        private void batteryModeChange()
        {
            dispatch(483304);
        }

        // Runs the receiver's work selected by code
        private Object dispatch(int code, Object... args)
        {
            // The case is the remainder of code divided by a divisor taken from
            // SeedCipherState.nextInt(). Any remainder without a case returns null and does
            // nothing.
            switch (code % (0xc90034ea ^ SeedCipherState.nextInt()))
            {
                case 3:
                {
                    // Log tag, built from a literal with a key taken from ConstantPoolC.
                    String tag = BinaryUtils.decodeWithKey("",
                            (short) (ConstantPoolC.nextInt() ^ 0xffff806b));
                    int seed = SeedGenerator.nextInt();
                    short key = (short) (~-3866 & seed | ~seed & ~0xf19);
                    int[] chars = new int["".length()];
                    CodePointIterator codePoints = new CodePointIterator("");
                    int index = 0;
                    // Builds the message one code point at a time. CharCodec.of picks a codec for
                    // the code point, mittel turns the code point into an int, and toChar turns
                    // the adjusted int back. Each entry is value minus (key + index).
                    while (codePoints.hasNext())
                    {
                        int codePoint = codePoints.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.mittel(codePoint);
                        int shift = key;
                        int carry = index;
                        // Adds index to shift without using +: XOR gives the sum without carries
                        // and (a & b) << 1 gives the carries, repeated until no carry is left. For
                        // example 5 + 3: 6 with carry 2, then 4 with carry 4, then 0 with carry 8,
                        // then 8.
                        while (carry != 0)
                        {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        chars[index] = codec.toChar(value - shift);
                        // The same carry loop with increment 1, so index grows by exactly one each
                        // pass. After the loop it equals the number of chars filled, which the
                        // String constructor then uses as the length.
                        int increment = 1;
                        while (increment != 0)
                        {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    Logger3.d(tag, new String(chars, 0, index));
                    // The callback is checked here as well as in the broadcast case, because this
                    // case can also be reached through call() with no callback present.
                    if (CgmService.getCommunicationCallback(CgmService.this) != null)
                    {
                        Context applicationContext = CgmService.this.getApplicationContext();
                        int powerSeed = ConstantPoolB.nextInt();
                        // (~c & s) | (~s & c) with the same c on both sides is s XOR c, so
                        // powerKey is powerSeed XOR a fixed mask.
                        short powerKey = (short) (~15194 & powerSeed | ~powerSeed & 0x3b5a);
                        int[] powerChars = new int["".length()];
                        CodePointIterator powerCodePoints = new CodePointIterator("");
                        int powerIndex = 0;
                        while (powerCodePoints.hasNext())
                        {
                            int codePoint = powerCodePoints.nextCodePoint();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.mittel(codePoint);
                            // The carry loop doubles powerKey. The char then becomes value −
                            // (2·powerKey + powerKey + index), that is value − (3·powerKey +
                            // index). With powerKey 4 and index 2, 14 is subtracted.
                            int doubled = powerKey;
                            int carry = powerKey;
                            while (carry != 0)
                            {
                                int sum = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = sum;
                            }
                            powerChars[powerIndex] = codec.toChar(value - (doubled + powerKey + powerIndex));
                            powerIndex++;
                        }
                        // The system service name is the string built above, and the result is
                        // cast to PowerManager. A name that gives a different service, or none,
                        // would fail here.
                        PowerManager systemService = (PowerManager) applicationContext.getSystemService(new String(powerChars,
                                0, powerIndex));
                        String packageName = CgmService.this.getApplicationContext().getPackageName();
                        // The flag is inverted, so true reaches evBatteryModeChange when the
                        // package is not exempt from battery optimization.
                        CgmService.getCommunicationCallback(CgmService.this)
                                .evBatteryModeChange(!systemService.isIgnoringBatteryOptimizations(packageName));
                    }
                    break;
                }
                case 4:
                {
                    // Takes args as the Context and Intent pair that onReceive passes. Casting
                    // other arguments would throw ClassCastException.
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    // Without a registered callback there is no one to notify, so the broadcast is
                    // dropped before any string work.
                    if (CgmService.getCommunicationCallback(CgmService.this) == null)
                    {
                        break;
                    }
                    // equals is called on the action, so the intent must carry a non-null action.
                    String action = intent.getAction();
                    int seed = IntSourceB.nextInt();
                    // The expected action is built by BinaryUtils.decodeWithKeys with two keys;
                    // the first is IntSourceB's value XOR a constant, in the longhand form.
                    if (action.equals(BinaryUtils.decodeWithKeys("",
                            (short) ((seed | 0xffffc48f) & (~seed | ~-15217)), (short) (IntSourceB.nextInt() ^ 0xffff849f))))
                    {
                        batteryModeChange();
                    }
                    break;
                }
                default:
                    return null;
            }
            return null;
        }

        /**
         * Entry point for the system. It forwards the context and intent to the broadcast-handling
         * case.
         */
        @Override
        public void onReceive(Context context, Intent intent)
        {
            dispatch(84980, context, intent);
        }

        /**
         * Lets other classes run any dispatch case by code with their own arguments.
         */
        public Object call(int code, Object... args)
        {
            return dispatch(code, args);
        }
    }

    /**
     * Inner receiver that reports to the callback whether notification-policy access is granted,
     * when the matching action arrives.
     */
    public class DndAccessChangeReceiver
            extends BroadcastReceiver
    {
        /**
         * Action string assembled in the static block below, with a cycling key table.
         */
        public static final String NOTIFICATION_POLICY_ACCESS_ACTION;

        static
        {
            // mask, constant and the two shorts are mixed from ConstantPoolB and ConstantPoolC
            // values with fixed masks. key offsets each char and step grows the offset with the
            // index.
            int mask = ConstantPoolC.nextInt() ^ (0x33d949fe ^ 0xfab81ec7);
            int seed = ConstantPoolB.nextInt();
            int constant = ~-984539267 & 0x2d1addf6 | ~756735478 & 0xc5511f7d;
            short key = (short) (ConstantPoolC.nextInt() ^ mask);
            short step = (short) (ConstantPoolC.nextInt() ^ (seed | constant) & (~seed | ~constant));
            int[] chars = new int[""
                    .length()];
            CodePointIterator codePoints = new CodePointIterator("");
            int index = 0;
            while (codePoints.hasNext())
            {
                int codePoint = codePoints.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.mittel(codePoint);
                // The key table is cycled with index % KEYS.length, so strings longer than the
                // table reuse its entries from the start. Each char is value − (tableKey XOR
                // (index·step + key)), since ~a & b | ~b & a is XOR.
                short[] keys = KeyTable.KEYS;
                short tableKey = keys[index % keys.length];
                int offset = index * step + key;
                chars[index] = codec.toChar(value - (~offset & tableKey | ~tableKey & offset));
                // (index & 1) + (index | 1) equals index + 1, because a + b = (a & b) + (a | b).
                // For example index 2 gives 0 + 3 = 3.
                index = (index & 1) + (index | 1);
            }
            NOTIFICATION_POLICY_ACCESS_ACTION = new String(chars, 0, index);
        }

        /**
         * Re-enters dispatch with a fixed code so that the work case runs.
         */
        private void dndAccessChange()
        {
            dispatch(63735);
        }

        // Runs the receiver's work selected by code
        private Object dispatch(int code, Object... args)
        {
            switch (code % (0xc90034ea ^ SeedCipherState.nextInt()))
            {
                case 3:
                {
                    int seed = CharTable.nextInt();
                    // key is the seed XOR a mask, in the (~c & s) | (~s & c) form.
                    short key = (short) (~13365 & seed | ~seed & 0x3435);
                    int[] chars = new int["".length()];
                    CodePointIterator codePoints = new CodePointIterator("");
                    int index = 0;
                    while (codePoints.hasNext())
                    {
                        int codePoint = codePoints.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.mittel(codePoint);
                        // (tripled & index) + (tripled | index) is tripled + index, so each char
                        // is value + 3·key + index. With key 2 and index 1, 7 is added.
                        int tripled = key + key + key;
                        chars[index] = codec.toChar((tripled & index) + (tripled | index) + value);
                        index++;
                    }
                    String tag = new String(chars, 0, index);
                    int messageSeed = NumberSource.nextInt();
                    // The message text comes from ByteCodec.decodeWithKeys, with two keys derived
                    // from NumberSource.
                    Logger3.d(tag,
                            ByteCodec.decodeWithKeys("",
                            (short) ((messageSeed | 0xffffa359) & (~messageSeed | ~-23719)),
                            (short) (NumberSource.nextInt() ^ 0xffffa296)));
                    if (CgmService.getCommunicationCallback(CgmService.this) != null)
                    {
                        Context applicationContext = CgmService.this.getApplicationContext();
                        // The service name is built with two shorts from ConstantPoolC: each char
                        // is value − (serviceKey + index) − serviceShift, and the carry loop below
                        // steps the index.
                        short serviceKey = (short) (ConstantPoolC.nextInt() ^ 0xffffe7d1);
                        int serviceSeed = ConstantPoolC.nextInt();
                        short serviceShift = (short) ((serviceSeed | 0xffff96af) & (~serviceSeed | ~-26961));
                        int[] serviceChars = new int["".length()];
                        CodePointIterator serviceCodePoints = new CodePointIterator("");
                        int serviceIndex = 0;
                        while (serviceCodePoints.hasNext())
                        {
                            int codePoint = serviceCodePoints.nextCodePoint();
                            CharCodec codec = CharCodec.of(codePoint);
                            serviceChars[serviceIndex] = codec.toChar(codec.mittel(codePoint)
                                    - ((serviceKey & serviceIndex) + (serviceKey | serviceIndex)) - serviceShift);
                            int increment = 1;
                            while (increment != 0)
                            {
                                int sum = serviceIndex ^ increment;
                                increment = (serviceIndex & increment) << 1;
                                serviceIndex = sum;
                            }
                        }
                        // Casts the named system service to NotificationManager and asks whether
                        // this app holds notification-policy access. The answer goes straight to
                        // the callback.
                        boolean notificationPolicyAccessGranted = ((NotificationManager) applicationContext.getSystemService(new String(serviceChars,
                                0, serviceIndex))).isNotificationPolicyAccessGranted();
                        CgmService.getCommunicationCallback(CgmService.this)
                                .evDndAccessPermission(notificationPolicyAccessGranted);
                    }
                    break;
                }
                case 4:
                {
                    // Same guard and action check as the battery receiver. A null action would
                    // stop at equals, and a missing callback ends the case early.
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    if (CgmService.getCommunicationCallback(CgmService.this) == null)
                    {
                        break;
                    }
                    String action = intent.getAction();
                    int seed = CharTable.nextInt();
                    // The expected action comes from CodecKt.decodeString, with two keys drawn
                    // from CharTable.
                    if (action.equals(CodecKt.decodeString("",
                            (short) (~29102 & seed | ~seed & 0x71ae), (short) (CharTable.nextInt() ^ 0x7abc))))
                    {
                        dndAccessChange();
                    }
                    break;
                }
                default:
                    return null;
            }
            return null;
        }

        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Forwards the broadcast context and intent to the action-matching case.
            dispatch(207133, context, intent);
        }

        public Object call(int code, Object... args)
        {
            return dispatch(code, args);
        }
    }

    /**
     * Static accessors used by the nested receivers and other classes. Each one hands
     * dispatchStatic a fixed code and the service, and casts whatever comes back.
     */
    public static IntervalListener getIntervalListener(CgmService service)
    {
        return (IntervalListener) dispatchStatic(138089, service);
    }

    /**
     * Setter that also returns the value it was handed, so a call can be chained or used as an
     * expression.
     */
    public static IntervalListener setIntervalListener(CgmService service, IntervalListener listener)
    {
        return (IntervalListener) dispatchStatic(308042, service, listener);
    }

    /**
     * The receivers read the callback through this accessor. Null means no callback is registered,
     * and their events are then dropped.
     */
    public static CommunicationCallback getCommunicationCallback(CgmService service)
    {
        return (CommunicationCallback) dispatchStatic(191201, service);
    }

    /**
     * Replaces the callback and returns the new one. Passing null silences both receivers.
     */
    public static CommunicationCallback setCommunicationCallback(CgmService service, CommunicationCallback callback)
    {
        return (CommunicationCallback) dispatchStatic(100915, service, callback);
    }

    /**
     * Accessor for the battery receiver field; onDestroy unregisters the receiver only while this
     * field is non-null.
     */
    public static BatteryModeChangeReceiver getBatteryModeChangeReceiver(CgmService service)
    {
        return (BatteryModeChangeReceiver) dispatchStatic(451442, service);
    }

    /**
     * Setting this field is what makes onDestroy unregister the receiver, so it should hold the
     * receiver that was actually registered.
     */
    public static BatteryModeChangeReceiver setBatteryModeChangeReceiver(CgmService service, BatteryModeChangeReceiver receiver)
    {
        return (BatteryModeChangeReceiver) dispatchStatic(31874, service, receiver);
    }

    /**
     * Accessor for the notification-policy receiver field, with the same null rule in onDestroy.
     */
    public static DndAccessChangeReceiver getDndAccessChangeReceiver(CgmService service)
    {
        return (DndAccessChangeReceiver) dispatchStatic(509865, service);
    }

    /**
     * As with the battery receiver, onDestroy unregisters whatever this field holds.
     */
    public static DndAccessChangeReceiver setDndAccessChangeReceiver(CgmService service, DndAccessChangeReceiver receiver)
    {
        return (DndAccessChangeReceiver) dispatchStatic(239005, service, receiver);
    }

    /**
     * Static bridge to the private instance logger, which reads m_powerManager and
     * m_activityManager.
     */
    public static void logCgmServiceInfo(CgmService service, String prefix)
    {
        dispatchStatic(393025, service, prefix);
    }

    /**
     * Returns the Runnable created when the service was constructed, a CgmServiceRunnable bound to
     * this service.
     */
    public static Runnable getHeartbeatTask(CgmService service)
    {
        return (Runnable) dispatchStatic(520490, service);
    }

    /**
     * Returns the handler bound to the worker thread's looper. It stays null until onCreate has
     * built it.
     */
    public static Handler getHandler(CgmService service)
    {
        return (Handler) dispatchStatic(462070, service);
    }

    /**
     * Static bridge for rescheduling. The argument is in the elapsed-realtime clock, as used when
     * the first alarm is booked.
     */
    public static void createNextHeartbeat(CgmService service, long triggerAtMillis)
    {
        dispatchStatic(74368, service, triggerAtMillis);
    }

    /**
     * The wake lock is created in onCreate, so this returns null before that.
     */
    public static PowerManager.WakeLock getWakeLock(CgmService service)
    {
        return (PowerManager.WakeLock) dispatchStatic(15948, service);
    }

    /**
     * Returns the channel id it was given once the channel exists, so the caller can pass it
     * straight on to the notification builder.
     */
    private String createChannel(String channelId, String channelName)
    {
        return (String) dispatch(180590, channelId, channelName);
    }

    /**
     * Builds the minimal notification that startForeground needs.
     */
    private Notification createDefaultNotification(String channelId)
    {
        return (Notification) dispatch(138103, channelId);
    }

    /**
     * Cancels any pending heartbeat alarm and books a new one at the given elapsed-realtime time.
     */
    private void createNextHeartbeat(long triggerAtMillis)
    {
        dispatch(493941, triggerAtMillis);
    }

    /**
     * Builds the broadcast PendingIntent that the heartbeat alarm fires.
     */
    private PendingIntent createPendingIntent()
    {
        return (PendingIntent) dispatch(329301);
    }

    /**
     * Wrapper for ActivityManager.isBackgroundRestricted; it unboxes the Boolean that
     * dispatchStatic returns.
     */
    public static boolean isBackgroundRestricted(ActivityManager manager)
    {
        return (Boolean) dispatchStatic(292125, manager);
    }

    /**
     * Wrapper for PowerManager.isIgnoringBatteryOptimizations for one package.
     */
    public static boolean isIgnoringBatteryOptimization(PowerManager manager, String packageName)
    {
        return (Boolean) dispatchStatic(15954, manager, packageName);
    }

    /**
     * True when a running service whose class name matches is listed as foreground.
     */
    public static boolean isServiceRunningInForeground(ActivityManager manager, String className)
    {
        return (Boolean) dispatchStatic(440835, manager, className);
    }

    /**
     * Logs the background-restriction flag, then the details of the first running service with the
     * given class name.
     */
    private static void logActivityManagerInfo(ActivityManager manager, String className, String prefix)
    {
        dispatchStatic(249640, manager, className, prefix);
    }

    /**
     * Logs power and activity state together, with a prefix to tell apart the points it is called
     * from.
     */
    private void logCgmServiceInfo(String prefix)
    {
        dispatch(270885, prefix);
    }

    /**
     * Logs whether the package ignores battery optimization and whether power-save mode is on.
     */
    private static void logPowerManagerInfo(PowerManager manager, String packageName, String prefix)
    {
        dispatchStatic(329307, manager, packageName, prefix);
    }

    /**
     * Logs the RunningServiceInfo fields one after another in a single line.
     */
    private static void logServiceInfo(ActivityManager.RunningServiceInfo info, String prefix)
    {
        dispatchStatic(408973, info, prefix);
    }

    // Shared implementation of the static helpers and accessors, selected by code
    public static Object dispatchStatic(int code, Object... args)
    {
        Object result = null;
        // The remainder against the SeedCipherState-derived divisor picks the case; a remainder
        // without a case returns null.
        switch (code % (0xc90034ea ^ SeedCipherState.nextInt()))
        {
            case 3:
                // Getter cases read the field straight from the service in args[0].
                result = ((CgmService) args[0]).m_listener;
                break;
            case 4:
            {
                CgmService service = (CgmService) args[0];
                IntervalListener listener = (IntervalListener) args[1];
                // Setter cases put the argument in result before storing it, so the caller gets
                // back the value that was set.
                result = listener;
                service.m_listener = listener;
                break;
            }
            case 5:
                result = ((CgmService) args[0]).m_communicationCallback;
                break;
            case 6:
            {
                CgmService service = (CgmService) args[0];
                CommunicationCallback callback = (CommunicationCallback) args[1];
                result = callback;
                service.m_communicationCallback = callback;
                break;
            }
            case 7:
                result = ((CgmService) args[0]).m_batteryModeChangeReceiver;
                break;
            case 8:
            {
                CgmService service = (CgmService) args[0];
                BatteryModeChangeReceiver receiver = (BatteryModeChangeReceiver) args[1];
                result = receiver;
                service.m_batteryModeChangeReceiver = receiver;
                break;
            }
            case 9:
                result = ((CgmService) args[0]).m_dndAccessChangeReceiver;
                break;
            case 10:
            {
                CgmService service = (CgmService) args[0];
                DndAccessChangeReceiver receiver = (DndAccessChangeReceiver) args[1];
                result = receiver;
                service.m_dndAccessChangeReceiver = receiver;
                break;
            }
            // Calls the private instance logger, which goes on into the instance dispatch.
            case 11:
                ((CgmService) args[0]).logCgmServiceInfo((String) args[1]);
                break;
            case 12:
                result = ((CgmService) args[0]).m_heartbeatTask;
                break;
            case 13:
                result = ((CgmService) args[0]).m_handler;
                break;
            // The long argument arrives boxed because of varargs and is unboxed here; a null would
            // throw.
            case 14:
                ((CgmService) args[0]).createNextHeartbeat((Long) args[1]);
                break;
            case 15:
                result = ((CgmService) args[0]).m_wakeLock;
                break;
            case 20:
                // Boolean results are autoboxed into result and unboxed by the static wrappers.
                result = ((ActivityManager) args[0]).isBackgroundRestricted();
                break;
            case 21:
                result = ((PowerManager) args[0]).isIgnoringBatteryOptimizations((String) args[1]);
                break;
            case 22:
            {
                ActivityManager manager = (ActivityManager) args[0];
                String className = (String) args[1];
                // Asks for at most MAX_SERVICES_LIST (10) entries, so a matching service beyond
                // those is reported as not running in foreground.
                Iterator<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(MAX_SERVICES_LIST).iterator();
                boolean found;
                while (true)
                {
                    if (!services.hasNext())
                    {
                        found = false;
                        break;
                    }
                    ActivityManager.RunningServiceInfo info = services.next();
                    // Both the class name and the foreground flag must match. A matching service
                    // that is not in foreground keeps the search going.
                    if (className.equals(info.service.getClassName()) && info.foreground)
                    {
                        found = true;
                        break;
                    }
                }
                result = found;
                break;
            }
            case 23:
            {
                ActivityManager manager = (ActivityManager) args[0];
                String className = (String) args[1];
                String prefix = (String) args[2];
                // Label for the background-restriction line. Each char is value − (key + index),
                // with index stepped by the carry loop.
                short key = (short) (ConstantPoolC.nextInt() ^ 0xffffebea);
                int[] chars = new int["".length()];
                CodePointIterator codePoints = new CodePointIterator("");
                int index = 0;
                while (codePoints.hasNext())
                {
                    int codePoint = codePoints.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[index] = codec.toChar(codec.mittel(codePoint) - ((key & index) + (key | index)));
                    int increment = 1;
                    while (increment != 0)
                    {
                        int sum = index ^ increment;
                        increment = (index & increment) << 1;
                        index = sum;
                    }
                }
                // The prefix and label come first, and the background-restriction flag is appended
                // before the text is converted to a String.
                String message = a.y(prefix, new String(chars, 0, index)).append(manager.isBackgroundRestricted()).toString();
                int tagSeed = CharTable.nextInt();
                short tagKey = (short) (~4609 & tagSeed | ~tagSeed & 0x1201);
                int[] tagChars = new int["".length()];
                CodePointIterator tagCodePoints = new CodePointIterator("");
                int tagIndex = 0;
                while (tagCodePoints.hasNext())
                {
                    int codePoint = tagCodePoints.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    // (tagKey & tagKey) + (tagKey | tagKey) is 2·tagKey, so each tag char is value
                    // − (3·tagKey + index).
                    tagChars[tagIndex] = codec.toChar(codec.mittel(codePoint)
                            - ((tagKey & tagKey) + (tagKey | tagKey) + tagKey + tagIndex));
                    tagIndex = (tagIndex & 1) + (tagIndex | 1);
                }
                Logger3.i(new String(tagChars, 0, tagIndex), message);
                // Takes a new list and stops at the first service whose class name matches,
                // whether or not it is in foreground. With no match, the case returns null early
                // and logs no details.
                Iterator<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(MAX_SERVICES_LIST).iterator();
                ActivityManager.RunningServiceInfo info;
                do
                {
                    if (!services.hasNext())
                    {
                        return result;
                    }
                    info = services.next();
                } while (!className.equals(info.service.getClassName()));
                logServiceInfo(info, prefix);
                break;
            }
            case 25:
            {
                PowerManager manager = (PowerManager) args[0];
                String packageName = (String) args[1];
                String prefix = (String) args[2];
                // Builds a single line: prefix, label, the exemption flag, another label, then
                // isPowerSaveMode.
                StringBuilder builder = new StringBuilder(prefix);
                int ignoringSeed = CharTable.nextInt();
                int ignoringShift = CharTable.nextInt();
                StringBuilder withIgnoring = builder.append(BinaryUtils.decodeWithKeys("",
                        (short) (~28932 & ignoringSeed | ~ignoringSeed & 0x7104),
                        (short) (~20147 & ignoringShift | ~ignoringShift & 0x4eb3)))
                        .append(manager.isIgnoringBatteryOptimizations(packageName));
                int powerSaveSeed = ConstantPoolC.nextInt();
                StringBuilder withPowerSave = withIgnoring.append(CryptoUtils.transformString("",
                        (short) (~-27693 & powerSaveSeed | ~powerSaveSeed & ~0x6c2c))).append(manager.isPowerSaveMode());
                int tagSeed = CharTable.nextInt();
                short tagKey = (short) ((tagSeed | 0x9b0) & (~tagSeed | ~2480));
                int[] chars = new int["".length()];
                CodePointIterator codePoints = new CodePointIterator("");
                int index = 0;
                while (codePoints.hasNext())
                {
                    int codePoint = codePoints.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.mittel(codePoint);
                    // shifted starts as 2·tagKey + index, and the carry loop adds value to it.
                    // Each tag char is value + 2·tagKey + index; with tagKey 3 and index 1, 7 is
                    // added.
                    int doubled = tagKey + tagKey;
                    int shifted = (doubled & index) + (doubled | index);
                    while (value != 0)
                    {
                        int sum = shifted ^ value;
                        value = (shifted & value) << 1;
                        shifted = sum;
                    }
                    chars[index] = codec.toChar(shifted);
                    int increment = 1;
                    while (increment != 0)
                    {
                        int sum = index ^ increment;
                        increment = (index & increment) << 1;
                        index = sum;
                    }
                }
                // The builder is passed straight to Logger3.i.
                Logger3.i(new String(chars, 0, index), withPowerSave);
                break;
            }
            case 26:
            {
                // Appends each RunningServiceInfo field after its own label, in a fixed order, to
                // one builder, and logs the result once.
                ActivityManager.RunningServiceInfo info = (ActivityManager.RunningServiceInfo) args[0];
                String prefix = (String) args[1];
                StringBuilder builder = new StringBuilder(prefix);
                int activeSinceSeed = SeedCipherState.nextInt();
                short activeSinceKey = (short) ((activeSinceSeed | 0x3959) & (~activeSinceSeed | ~14681));
                short activeSinceShift = (short) (SeedCipherState.nextInt() ^ 0x5bd0);
                int[] activeSinceChars = new int["".length()];
                CodePointIterator activeSinceCodePoints = new CodePointIterator("");
                int activeSinceIndex = 0;
                while (activeSinceCodePoints.hasNext())
                {
                    int codePoint = activeSinceCodePoints.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Label chars are key + index + value − shift; the index steps by one through
                    // the (i & 1) + (i | 1) identity.
                    activeSinceChars[activeSinceIndex] = codec.toChar(activeSinceKey + activeSinceIndex
                            + codec.mittel(codePoint) - activeSinceShift);
                    activeSinceIndex = (activeSinceIndex & 1) + (activeSinceIndex | 1);
                }
                StringBuilder withActiveSince = builder.append(new String(activeSinceChars, 0, activeSinceIndex)).append(info.activeSince);
                int crashSeed = NumberSource.nextInt();
                // Continues the same builder with crashCount, foreground, lastActivityTime and
                // pid, each after a label built by a different helper.
                StringBuilder withPid = withActiveSince.append(KeyTable.decodeLabel("",
                        (short) (~-3069 & crashSeed | ~crashSeed & ~0xbfc))).append(info.crashCount)
                        .append(StringDecoderB.decodeWithKeys("",
                        (short) (CharTable.nextInt() ^ 0x1e9e), (short) (CharTable.nextInt() ^ 0x6351)))
                        .append(info.foreground)
                        .append(KeyTable.decodeText("", (short) (ConstantPoolC.nextInt() ^ 0xffff95b1)))
                        .append(info.lastActivityTime)
                        .append(ApkSignatureUtils.decryptString("", (short) (IntSourceB.nextInt() ^ 0xfffffd24),
                        (short) (IntSourceB.nextInt() ^ 0xffffd6f4))).append(info.pid);
                int processSeed = ConstantPoolF.nextInt();
                StringBuilder withProcess = withPid.append(StringDecoderB.decodeLabel("",
                        (short) (~24331 & processSeed | ~processSeed & 0x5f0b))).append(info.process);
                short restartingKey = (short) (ConstantPoolC.nextInt() ^ 0xffffbe88);
                short restartingShift = (short) (ConstantPoolC.nextInt() ^ 0xffffaf19);
                int[] restartingChars = new int["".length()];
                CodePointIterator restartingCodePoints = new CodePointIterator("");
                int restartingIndex = 0;
                while (restartingCodePoints.hasNext())
                {
                    int codePoint = restartingCodePoints.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.mittel(codePoint);
                    // offset becomes restartingKey + index through the carry loop, and the final
                    // char is (value − offset) + restartingShift, written as (a & b) + (a | b).
                    int offset = restartingKey;
                    int carry = restartingIndex;
                    while (carry != 0)
                    {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    int difference = value - offset;
                    restartingChars[restartingIndex] = codec.toChar((difference & restartingShift) + (difference | restartingShift));
                    restartingIndex = (restartingIndex & 1) + (restartingIndex | 1);
                }
                StringBuilder withRestarting = withProcess.append(new String(restartingChars, 0, restartingIndex)).append(info.restarting);
                int startedSeed = IntSourceB.nextInt();
                short startedKey = (short) (~-5611 & startedSeed | ~startedSeed & ~0x15ea);
                int startedShiftSeed = IntSourceB.nextInt();
                short startedShift = (short) (~-20645 & startedShiftSeed | ~startedShiftSeed & ~0x50a4);
                int[] startedChars = new int["".length()];
                CodePointIterator startedCodePoints = new CodePointIterator("");
                int startedIndex = 0;
                while (startedCodePoints.hasNext())
                {
                    int codePoint = startedCodePoints.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Label chars are value − (startedKey + index) − startedShift.
                    startedChars[startedIndex] = codec.toChar(codec.mittel(codePoint)
                            - ((startedKey & startedIndex) + (startedKey | startedIndex)) - startedShift);
                    int increment = 1;
                    while (increment != 0)
                    {
                        int sum = startedIndex ^ increment;
                        increment = (startedIndex & increment) << 1;
                        startedIndex = sum;
                    }
                }
                StringBuilder withStarted = withRestarting.append(new String(startedChars, 0, startedIndex)).append(info.started);
                int tagSeed = NumberSource.nextInt();
                short tagKey = (short) ((tagSeed | 0xffff9ea6) & (~tagSeed | ~-24922));
                short tagShift = (short) (NumberSource.nextInt() ^ 0xffffbc59);
                int[] tagChars = new int["".length()];
                CodePointIterator tagCodePoints = new CodePointIterator("");
                int tagIndex = 0;
                while (tagCodePoints.hasNext())
                {
                    int codePoint = tagCodePoints.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.mittel(codePoint);
                    // Tag chars are value + tagKey + index + tagShift; both additions use the (a &
                    // b) + (a | b) identity.
                    int offset = (tagKey & tagIndex) + (tagKey | tagIndex);
                    tagChars[tagIndex] = codec.toChar((offset & value) + (offset | value) + tagShift);
                    int increment = 1;
                    while (increment != 0)
                    {
                        int sum = tagIndex ^ increment;
                        increment = (tagIndex & increment) << 1;
                        tagIndex = sum;
                    }
                }
                Logger3.i(new String(tagChars, 0, tagIndex), withStarted);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    // Shared implementation of the instance methods and lifecycle callbacks, selected by code
    private Object dispatch(int code, Object... args)
    {
        try
        {
            Object result = null;
            switch (code % (0xc90034ea ^ SeedCipherState.nextInt()))
            {
                // Creates the notification channel and returns its id; the name is chosen by the
                // caller.
                case 16:
                {
                    String channelId = (String) args[0];
                    result = channelId;
                    String channelName = (String) args[1];
                    // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
                    NotificationChannel channel = new NotificationChannel(channelId, channelName, 3);
                    // -16776961 is the packed ARGB value 0xFF0000FF, opaque blue. Lockscreen
                    // visibility 0 is Notification.VISIBILITY_PRIVATE.
                    channel.setLightColor(-16776961);
                    channel.setLockscreenVisibility(0);
                    Context applicationContext = getApplicationContext();
                    short key = (short) (IntSourceB.nextInt() ^ 0xffffd2f5);
                    int seed = IntSourceB.nextInt();
                    short shift = (short) ((seed | 0xffffbe58) & (~seed | ~-16808));
                    int[] chars = new int["".length()];
                    CodePointIterator codePoints = new CodePointIterator("");
                    int index = 0;
                    while (codePoints.hasNext())
                    {
                        int codePoint = codePoints.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.mittel(codePoint);
                        int offset = key;
                        int carry = index;
                        while (carry != 0)
                        {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        // Name chars are value − (key + index) + shift, with index stepped through
                        // the identity.
                        chars[index] = codec.toChar(value - offset + shift);
                        index = (index & 1) + (index | 1);
                    }
                    ((NotificationManager) applicationContext.getSystemService(new String(chars, 0, index)))
                            .createNotificationChannel(channel);
                    break;
                }
                case 17:
                {
                    // Loads a class named by a built string, looks up a public one-argument method
                    // on it by a built name, and invokes it on this PackageManager with the
                    // package name. The result is used as an Intent.
                    String channelId = (String) args[0];
                    PackageManager packageManager = getPackageManager();
                    String packageName = getPackageName();
                    short key = (short) (ConstantPoolC.nextInt() ^ 0xffffbc85);
                    int seed = ConstantPoolC.nextInt();
                    short shift = (short) ((seed | 0xffffca82) & (~seed | ~-13694));
                    int[] chars = new int["".length()];
                    CodePointIterator codePoints = new CodePointIterator("");
                    int index = 0;
                    while (codePoints.hasNext())
                    {
                        int codePoint = codePoints.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        chars[index] = codec.toChar(codec.mittel(codePoint) - ((key & index) + (key | index)) - shift);
                        int increment = 1;
                        while (increment != 0)
                        {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    Class<?> managerClass = Class.forName(new String(chars, 0, index));
                    Class<?>[] parameterTypes = new Class[1];
                    short typeKey = (short) (ConstantPoolC.nextInt() ^ 0xffffc46f);
                    int typeSeed = ConstantPoolC.nextInt();
                    // The single parameter type is also resolved from a built name, so getMethod
                    // only finds a method whose signature matches it exactly.
                    parameterTypes[0] = Class.forName(CodecKt.decodeString("", typeKey,
                            (short) ((typeSeed | 0xffffe9ff) & (~typeSeed | ~-5633))));
                    Object[] invokeArgs = {packageName};
                    int methodSeed = CharTable.nextInt();
                    Method method = managerClass.getMethod(StringDecoderB.decodeName("",
                            (short) (~22091 & methodSeed | ~methodSeed & 0x564b)), parameterTypes);
                    Object launchIntent;
                    try
                    {
                        method.setAccessible(true);
                        launchIntent = method.invoke(packageManager, invokeArgs);
                    }
                    catch (InvocationTargetException e)
                    {
                        // Unwraps the reflection wrapper so the real exception propagates. The
                        // outer catch then rethrows it unchecked.
                        throw e.getCause();
                    }
                    Intent intent = (Intent) launchIntent;
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
                    builder.setShowWhen(false);
                    // Request code 0 with flag 67108864, which is PendingIntent.FLAG_IMMUTABLE and
                    // required for PendingIntents on newer Android.
                    builder.setContentIntent(PendingIntent.getActivity(this, 0, intent, 67108864));
                    // Priority -2 is NotificationCompat.PRIORITY_MIN, the lowest;
                    // setShowWhen(false) hides the timestamp.
                    builder.setPriority(-2);
                    result = builder.build();
                    break;
                }
                case 18:
                {
                    // Books the next heartbeat. The log tag chars are value − ((index·step) XOR
                    // key).
                    long triggerAtMillis = (Long) args[0];
                    int seed = ConstantPoolC.nextInt();
                    short key = (short) (~-1320 & seed | ~seed & ~0x527);
                    int stepSeed = ConstantPoolC.nextInt();
                    short step = (short) (~-6879 & stepSeed | ~stepSeed & ~0x1ade);
                    int[] chars = new int["".length()];
                    CodePointIterator codePoints = new CodePointIterator("");
                    int index = 0;
                    while (codePoints.hasNext())
                    {
                        int codePoint = codePoints.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.mittel(codePoint);
                        int offset = index * step;
                        chars[index] = codec.toChar(value - ((offset | key) & (~offset | ~key)));
                        int increment = 1;
                        while (increment != 0)
                        {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    String tag = new String(chars, 0, index);
                    // Each call builds a PendingIntent equal to the previous ones, with the same
                    // request code and the same explicit Intent. Cancelling it therefore drops any
                    // alarm still pending from an earlier call.
                    PendingIntent intent = createPendingIntent();
                    m_alarmManager.cancel(intent);
                    try
                    {
                        // Type 2 is AlarmManager.ELAPSED_REALTIME_WAKEUP, which matches the
                        // elapsedRealtime-based trigger and wakes the device, also in Doze.
                        m_alarmManager.setExactAndAllowWhileIdle(2, triggerAtMillis, intent);
                    }
                    catch (Exception e)
                    {
                        // When an exact alarm is refused, for example with a SecurityException
                        // where exact alarms need a permission, the failure is logged and an
                        // inexact alarm is tried instead.
                        int fallbackSeed = ConstantPoolC.nextInt();
                        String fallbackMessage = CompatUtils.decodeWithKey("",
                                (short) (~-5031 & fallbackSeed | ~fallbackSeed & ~0x13a6));
                        try
                        {
                            Logger3.d(tag, new StringBuilder().append(fallbackMessage).append(e.getMessage()).toString());
                            m_alarmManager.setAndAllowWhileIdle(2, triggerAtMillis, intent);
                        }
                        catch (Exception fallbackError)
                        {
                            // A second failure is only logged, so the caller gets no exception and
                            // no heartbeat is booked.
                            int errorSeed = NumberSource.nextInt();
                            Logger3.e(tag,
                                    a.w(BinaryUtils.decodeWithKey("",
                                    (short) ((errorSeed | 0xffff9daa) & (~errorSeed | ~-25174)))).append(fallbackError.getMessage()).toString());
                        }
                    }
                    break;
                }
                case 19:
                    // Explicit broadcast to HeartbeatAlarmReceiver, with the fixed request code
                    // 1000 and FLAG_IMMUTABLE. Keeping both fixed lets cancel match the earlier
                    // alarm.
                    result = PendingIntent.getBroadcast(this, 1000, new Intent(this, HeartbeatAlarmReceiver.class), 67108864);
                    break;
                case 24:
                {
                    // Reads m_powerManager and m_activityManager, so it works only after onCreate
                    // has assigned both.
                    String prefix = (String) args[0];
                    logPowerManagerInfo(this.m_powerManager, getApplicationContext().getPackageName(), prefix);
                    logActivityManagerInfo(m_activityManager, CgmService.class.getName(), prefix);
                    break;
                }
                case 27:
                {
                    Intent intent = (Intent) args[0];
                    // Returns the same binder, created when the service was constructed, for every
                    // bind.
                    result = m_binder;
                    break;
                }
                case 28:
                {
                    // onCreate. The steps that follow must keep their order, because later steps
                    // read fields that earlier steps set.
                    super.onCreate();
                    int seed = SeedGenerator.nextInt();
                    short key = (short) (~-28496 & seed | ~seed & ~0x6f4f);
                    int[] chars = new int["".length()];
                    CodePointIterator codePoints = new CodePointIterator("");
                    int index = 0;
                    while (codePoints.hasNext())
                    {
                        int codePoint = codePoints.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Tag chars are (key XOR index) + value, with XOR in the (a | b) & (~a |
                        // ~b) form.
                        chars[index] = codec.toChar(((key | index) & (~key | ~index)) + codec.mittel(codePoint));
                        index = (index & 1) + (index | 1);
                    }
                    String tag = new String(chars, 0, index);
                    short messageKey = (short) (SeedGenerator.nextInt() ^ 0xffffd503);
                    int messageSeed = SeedGenerator.nextInt();
                    Logger3.i(tag,
                            CompatUtils.decodeWithKeys("", messageKey, (short) (~-1050 & messageSeed | ~messageSeed & ~0x419)));
                    // The channel must exist before the notification built on it is handed to
                    // startForeground.
                    String channelId = createChannel(CompatUtils.decodeWithKey("",
                            (short) (IntSourceB.nextInt() ^ 0xffff89d1)), tag);
                    // The notification id is taken from CgmServiceContext.s_notificationId, so
                    // onStartCommand reuses the same foreground notification.
                    startForeground(CgmServiceContext.s_notificationId, createDefaultNotification(channelId));
                    int powerSeed = SeedCipherState.nextInt();
                    this.m_powerManager = (PowerManager) getSystemService(BinaryUtils.decodeWithKey("",
                            (short) (~6932 & powerSeed | ~powerSeed & 0x1b14)));
                    // m_activityManager is assigned inside the condition, so it is set before the
                    // background-restriction check and before any logging that uses it.
                    if (isBackgroundRestricted(m_activityManager = (ActivityManager) getSystemService(KeyTable.decodeName("",
                            (short) (ConstantPoolF.nextInt() ^ 0x6b4b)))))
                    {
                        int errorSeed = ConstantPoolB.nextInt();
                        Logger3.e(tag,
                                KeyTable.decodeMessage("",
                                (short) (~18773 & errorSeed | ~errorSeed & 0x4955)));
                    }
                    int infoSeed = ConstantPoolF.nextInt();
                    // Runs only now, because logCgmServiceInfo reads both manager fields.
                    logCgmServiceInfo(BinaryUtils.decodeWithKeys("", (short) ((infoSeed | 0x18a7) & (~infoSeed | ~6311)),
                            (short) (ConstantPoolF.nextInt() ^ 0x22f)));
                    PowerManager powerManager = this.m_powerManager;
                    int wakeLockSeed = NumberSource.nextInt();
                    // Wake lock level 1 is PowerManager.PARTIAL_WAKE_LOCK, which keeps the CPU on
                    // while the screen may go off. It is created here but not acquired.
                    m_wakeLock = powerManager.newWakeLock(1,
                            CryptoUtils.transformString("",
                            (short) ((wakeLockSeed | 0xffffcf75) & (~wakeLockSeed | ~-12427))));
                    int threadSeed = SeedCipherState.nextInt();
                    short threadKey = (short) ((threadSeed | 0x158e) & (~threadSeed | ~5518));
                    int[] threadChars = new int["".length()];
                    CodePointIterator threadCodePoints = new CodePointIterator("");
                    int threadIndex = 0;
                    while (threadCodePoints.hasNext())
                    {
                        int codePoint = threadCodePoints.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.mittel(codePoint);
                        // The first carry loop doubles threadKey and the second adds the index.
                        // Each thread-name char is value + 2·threadKey + index.
                        int offset = threadKey;
                        int carry = threadKey;
                        while (carry != 0)
                        {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int indexCarry = threadIndex;
                        while (indexCarry != 0)
                        {
                            int sum = offset ^ indexCarry;
                            indexCarry = (offset & indexCarry) << 1;
                            offset = sum;
                        }
                        threadChars[threadIndex] = codec.toChar(offset + value);
                        int increment = 1;
                        while (increment != 0)
                        {
                            int sum = threadIndex ^ increment;
                            increment = (threadIndex & increment) << 1;
                            threadIndex = sum;
                        }
                    }
                    String threadName = new String(threadChars, 0, threadIndex);
                    // The thread must be started before getLooper, which waits until the thread's
                    // looper is ready.
                    HandlerThread thread = new HandlerThread(threadName);
                    thread.start();
                    Looper looper = thread.getLooper();
                    m_handler = new Handler(looper);
                    short actionKey = (short) (NumberSource.nextInt() ^ 0xffffdd2e);
                    int actionSeed = NumberSource.nextInt();
                    short actionShift = (short) (~-4127 & actionSeed | ~actionSeed & ~0x101e);
                    int[] actionChars = new int["".length()];
                    CodePointIterator actionCodePoints = new CodePointIterator("");
                    int actionIndex = 0;
                    while (actionCodePoints.hasNext())
                    {
                        int codePoint = actionCodePoints.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.mittel(codePoint);
                        // offset gathers actionKey + index, then value, through two carry loops;
                        // the char is that sum minus actionShift.
                        int offset = actionKey;
                        int carry = actionIndex;
                        while (carry != 0)
                        {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        while (value != 0)
                        {
                            int sum = offset ^ value;
                            value = (offset & value) << 1;
                            offset = sum;
                        }
                        actionChars[actionIndex] = codec.toChar(offset - actionShift);
                        actionIndex = (actionIndex & 1) + (actionIndex | 1);
                    }
                    String action = new String(actionChars, 0, actionIndex);
                    IntentFilter filter = new IntentFilter(action);
                    // This receiver hears only local in-app broadcasts for the one action, not
                    // system ones.
                    LocalBroadcastManager.getInstance(this).registerReceiver(m_receiver, filter);
                    int interactionSeed = CharTable.nextInt();
                    short interactionKey = (short) ((interactionSeed | 0x1b6c) & (~interactionSeed | ~7020));
                    int[] interactionChars = new int[""
                            .length()];
                    CodePointIterator interactionCodePoints = new CodePointIterator("");
                    int interactionIndex = 0;
                    while (interactionCodePoints.hasNext())
                    {
                        int codePoint = interactionCodePoints.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.mittel(codePoint);
                        // Chars are value − (2·interactionKey + index).
                        int doubled = interactionKey + interactionKey;
                        interactionChars[interactionIndex] = codec.toChar(value
                                - ((doubled & interactionIndex) + (doubled | interactionIndex)));
                        interactionIndex = (interactionIndex & 1) + (interactionIndex | 1);
                    }
                    String interactionAction = new String(interactionChars, 0, interactionIndex);
                    IntentFilter interactionFilter = new IntentFilter(interactionAction);
                    int extraSeed = SeedCipherState.nextInt();
                    short extraKey = (short) ((extraSeed | 0x7f7) & (~extraSeed | ~2039));
                    int extraStepSeed = SeedCipherState.nextInt();
                    short extraStep = (short) ((extraStepSeed | 0x78b4) & (~extraStepSeed | ~30900));
                    int[] extraChars = new int["".length()];
                    CodePointIterator extraCodePoints = new CodePointIterator("");
                    int extraIndex = 0;
                    while (extraCodePoints.hasNext())
                    {
                        int codePoint = extraCodePoints.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.mittel(codePoint);
                        short[] keys = KeyTable.KEYS;
                        short tableKey = keys[extraIndex % keys.length];
                        // doubled is 2·extraKey. Each char is value + (tableKey XOR (2·extraKey +
                        // index·extraStep)), with the table cycled by index.
                        int doubled = extraKey;
                        int carry = extraKey;
                        while (carry != 0)
                        {
                            int sum = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = sum;
                        }
                        int offset = doubled + extraIndex * extraStep;
                        int mixed = (tableKey | offset) & (~tableKey | ~offset);
                        while (value != 0)
                        {
                            int sum = mixed ^ value;
                            value = (mixed & value) << 1;
                            mixed = sum;
                        }
                        extraChars[extraIndex] = codec.toChar(mixed);
                        extraIndex = (extraIndex & 1) + (extraIndex | 1);
                    }
                    // The filter ends up with three actions: one from the constructor and two
                    // added here.
                    interactionFilter.addAction(new String(extraChars, 0, extraIndex));
                    int textSeed = CharTable.nextInt();
                    interactionFilter.addAction(KeyTable.decodeText("",
                            (short) (~20094 & textSeed | ~textSeed & 0x4e7e)));
                    // Registered through Context.registerReceiver, so it hears broadcasts sent by
                    // the system or by other apps, unlike m_receiver.
                    registerReceiver(m_interactionReceiver, interactionFilter);
                    short alarmKey = (short) (NumberSource.nextInt() ^ 0xffffebc6);
                    short alarmStep = (short) (NumberSource.nextInt() ^ 0xffff8420);
                    int[] alarmChars = new int["".length()];
                    CodePointIterator alarmCodePoints = new CodePointIterator("");
                    int alarmIndex = 0;
                    while (alarmCodePoints.hasNext())
                    {
                        int codePoint = alarmCodePoints.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.mittel(codePoint);
                        short[] keys = KeyTable.KEYS;
                        // Because ^ binds weaker than + and *, the subtracted term is tableKey XOR
                        // (index·alarmStep + alarmKey).
                        alarmChars[alarmIndex] = codec.toChar(value
                                - (keys[alarmIndex % keys.length] ^ alarmIndex * alarmStep + alarmKey));
                        alarmIndex = (alarmIndex & 1) + (alarmIndex | 1);
                    }
                    // m_alarmManager has to be set before the first heartbeat is booked, because
                    // the scheduling case calls cancel on it.
                    m_alarmManager = (AlarmManager) getSystemService(new String(alarmChars, 0, alarmIndex));
                    // The carry loop adds HEARTBEAT_INTERVAL_MS to the current elapsed time. For
                    // example 1000 + 300000 gives 301000, so the first alarm is due five minutes
                    // from now.
                    long triggerAt = SystemClock.elapsedRealtime();
                    long delay = HEARTBEAT_INTERVAL_MS;
                    while (delay != 0L)
                    {
                        long sum = triggerAt ^ delay;
                        delay = (triggerAt & delay) << 1;
                        triggerAt = sum;
                    }
                    createNextHeartbeat(triggerAt);
                    break;
                }
                case 29:
                {
                    // onDestroy. The two optional receivers are unregistered only when their
                    // fields are set, and the fields are cleared so a later pass skips them.
                    super.onDestroy();
                    BatteryModeChangeReceiver batteryReceiver = this.m_batteryModeChangeReceiver;
                    if (batteryReceiver != null)
                    {
                        unregisterReceiver(batteryReceiver);
                        this.m_batteryModeChangeReceiver = null;
                    }
                    DndAccessChangeReceiver dndReceiver = this.m_dndAccessChangeReceiver;
                    if (dndReceiver != null)
                    {
                        unregisterReceiver(dndReceiver);
                        this.m_dndAccessChangeReceiver = null;
                    }
                    short key = (short) (SeedGenerator.nextInt() ^ 0xffffcc96);
                    int[] chars = new int["".length()];
                    CodePointIterator codePoints = new CodePointIterator("");
                    int index = 0;
                    while (codePoints.hasNext())
                    {
                        int codePoint = codePoints.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.mittel(codePoint);
                        // (key & key) + (key | key) + key is 3·key, so each tag char is 3·key +
                        // index + value.
                        int tripled = (key & key) + (key | key) + key;
                        chars[index] = codec.toChar((tripled & index) + (tripled | index) + value);
                        index++;
                    }
                    String tag = new String(chars, 0, index);
                    int messageSeed = SeedCipherState.nextInt();
                    int messageShift = SeedCipherState.nextInt();
                    Logger3.i(tag,
                            ByteCodec.decodeWithKeys("", (short) ((messageSeed | 0x5c4c) & (~messageSeed | ~23628)),
                            (short) ((messageShift | 0x1e0c) & (~messageShift | ~7692))));
                    // These pair with the registrations in onCreate. Context.unregisterReceiver
                    // throws IllegalArgumentException for a receiver that is not registered.
                    LocalBroadcastManager.getInstance(this).unregisterReceiver(m_receiver);
                    unregisterReceiver(m_interactionReceiver);
                    break;
                }
                case 30:
                {
                    // onStartCommand, with args in the order intent, flags, startId.
                    Intent intent = (Intent) args[0];
                    ((Integer) args[1]).intValue();
                    int startId = (Integer) args[2];
                    int prefixSeed = ConstantPoolF.nextInt();
                    int prefixShift = ConstantPoolF.nextInt();
                    String prefix = BufferCodec.decodeWithKeys("",
                            (short) ((prefixSeed | 0x586) & (~prefixSeed | ~1414)),
                            (short) (~30990 & prefixShift | ~prefixShift & 0x790e));
                    short separatorKey = (short) (IntSourceB.nextInt() ^ 0xffffdbca);
                    int separatorSeed = IntSourceB.nextInt();
                    // Plain string concatenation. After a sticky restart the system may pass a
                    // null intent, which then shows as "null".
                    String message = prefix + startId
                            + CodecKt.decodeString("", separatorKey,
                            (short) ((separatorSeed | 0xffffb4e9) & (~separatorSeed | ~-19223))) + intent;
                    int tagSeed = ConstantPoolB.nextInt();
                    short tagKey = (short) ((tagSeed | 0x785d) & (~tagSeed | ~30813));
                    int[] chars = new int["".length()];
                    CodePointIterator codePoints = new CodePointIterator("");
                    int index = 0;
                    while (codePoints.hasNext())
                    {
                        int codePoint = codePoints.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.mittel(codePoint);
                        // (~index & tagKey) | (~tagKey & index) is index XOR tagKey, so each char
                        // is (index XOR tagKey) + value.
                        int mixed = ~index & tagKey | ~tagKey & index;
                        chars[index] = codec.toChar((mixed & value) + (mixed | value));
                        index++;
                    }
                    String tag = new String(chars, 0, index);
                    Logger3.i(tag, message);
                    int channelSeed = ConstantPoolC.nextInt();
                    // Goes foreground again with the same notification id on every start command.
                    String channelId = createChannel(CompatUtils.decodeWithKeys("",
                            (short) (~-28174 & channelSeed | ~channelSeed & ~0x6e0d),
                            (short) (ConstantPoolC.nextInt() ^ 0xfffff9be)), tag);
                    startForeground(CgmServiceContext.s_notificationId, createDefaultNotification(channelId));
                    int infoSeed = SeedCipherState.nextInt();
                    logCgmServiceInfo(CompatUtils.decodeWithKey("",
                            (short) (~31201 & infoSeed | ~infoSeed & 0x79e1)));
                    // 1 is Service.START_STICKY, so the system recreates the service after killing
                    // it. onStartCommand unboxes this value, so this case must always yield an
                    // Integer.
                    result = 1;
                    break;
                }
                default:
                    return null;
            }
            return result;
        }
        catch (Throwable thrown)
        {
            // Any Throwable from the cases, including checked ones from reflection, leaves
            // unchanged and undeclared.
            throw rethrow(thrown);
        }
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        // Returns whatever the dispatch case yields, cast to IBinder.
        return (IBinder) dispatch(15960, intent);
    }

    @Override
    public void onCreate()
    {
        // All onCreate work happens inside dispatch.
        dispatch(430219);
    }

    @Override
    public void onDestroy()
    {
        // Teardown runs in dispatch, which calls super.onDestroy() first.
        dispatch(350555);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        // The result is unboxed to int, so a null here would throw.
        return (Integer) dispatch(148738, intent, flags, startId);
    }

    /**
     * Public entry that runs any instance dispatch case by code.
     */
    public Object call(int code, Object... args)
    {
        return dispatch(code, args);
    }

    // Throws any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // With erasure the cast to T compiles to no check, so the original object is thrown
        // unchanged. Call sites write throw rethrow(x) so the compiler knows the path ends there.
        throw (T) thrown;
    }

    /**
     * 300000 ms is five minutes, the delay before the first heartbeat alarm.
     */
    private static final long HEARTBEAT_INTERVAL_MS = 300000L;
    /**
     * Upper bound passed to getRunningServices for both service lookups.
     */
    private static final int MAX_SERVICES_LIST = 10;
    private static final int WAKE_LOCK_TIME = 10;
    private static final String LOG_TAG;
    /**
     * Shared service state: the managers, the wake lock and the handler are set in onCreate, while
     * the callback, the listener and the two optional receivers are set through the static
     * setters.
     */
    public ActivityManager m_activityManager;
    public AlarmManager m_alarmManager;
    public BatteryModeChangeReceiver m_batteryModeChangeReceiver;
    public CommunicationCallback m_communicationCallback;
    public DndAccessChangeReceiver m_dndAccessChangeReceiver;
    public Handler m_handler;
    public IntervalListener m_listener;
    public PowerManager m_powerManager;
    public PowerManager.WakeLock m_wakeLock;
    /**
     * Built while the service object is being constructed, with this passed in, before onCreate
     * has run.
     */
    public CgmBinder m_binder = new CgmBinder(this);
    /**
     * Runnable bound to this service; getHeartbeatTask hands it out.
     */
    public Runnable m_heartbeatTask = new CgmServiceRunnable(this, null);
    /**
     * Registered with LocalBroadcastManager in onCreate and unregistered from it in onDestroy.
     */
    public BroadcastReceiver m_receiver = new ServiceEventReceiver(this);
    /**
     * Registered with the Context in onCreate, on the three-action filter.
     */
    public BroadcastReceiver m_interactionReceiver = new ScreenStateReceiver(this);

    static
    {
        // The key is a ConstantPoolC value XOR a folded constant.
        short key = (short) (ConstantPoolC.nextInt() ^ (0x56279a9b ^ 0xa9d84abc));
        int[] chars = new int["".length()];
        CodePointIterator codePoints = new CodePointIterator("");
        int index = 0;
        while (codePoints.hasNext())
        {
            int codePoint = codePoints.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.mittel(codePoint);
            // The first carry loop makes 2·key, and key is then added for 3·key. The next loops
            // add the index and the value, so each char is 3·key + index + value. With key 4,
            // index 1 and value 100, that is 113.
            int doubled = key;
            int carry = key;
            while (carry != 0)
            {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            int offset = doubled + key;
            int indexCarry = index;
            while (indexCarry != 0)
            {
                int sum = offset ^ indexCarry;
                indexCarry = (offset & indexCarry) << 1;
                offset = sum;
            }
            while (value != 0)
            {
                int sum = offset ^ value;
                value = (offset & value) << 1;
                offset = sum;
            }
            chars[index] = codec.toChar(offset);
            index++;
        }
        LOG_TAG = new String(chars, 0, index);
    }
}
