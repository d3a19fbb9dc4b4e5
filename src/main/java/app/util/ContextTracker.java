/*
 * Tracks which Android contexts are currently started, keeps one shared session registry for them,
 * and posts lifecycle events as contexts come and go. Start calls map each context to the current
 * ComponentRegistry and post start events. Pause calls remove the context, and when none remain
 * they schedule the session timer and stamp startTime. A resume call with nothing tracked posts a
 * further event and queues a page-load task on the worker. The context map and startTime are
 * guarded by the instance monitor, while the session field has its own lock, so session reads do
 * not wait on map work. A session id is read from the location config store and kept current
 * through put.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.support.v4.media.a;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Acts as a ValueListener so the config store can push changes through put, and as the target of
 * the invoke dispatch below.
 */
public class ContextTracker implements ValueListener {
    /**
     * Singleton, created lazily by getInstance and set back to null by release; both run under the
     * class monitor.
     */
    public static ContextTracker instance;
    public static String TAG = "";
    /**
     * Current shared registry; read and written only while holding lock, through getSession,
     * setSession and clearSession.
     */
    public ComponentRegistry session;
    /**
     * Keys are held weakly, so an entry can vanish once its Context is garbage collected without
     * any pause call, and getCount can drop on its own.
     */
    public final Map<Context, ComponentRegistry> contexts = new WeakHashMap<>();
    /**
     * Cancelled on every fresh start and scheduled with sessionId when the last context pauses.
     */
    public final SessionTimer timer = new SessionTimer();
    /**
     * Separate monitor for session only; hasSession takes it while already holding this, so code
     * must not take this while holding lock.
     */
    public final Object lock = new Object();
    /**
     * Both handlers are built with this tracker and registered with ObserverRegistry2 in the
     * constructor, then removed again in release.
     */
    public ResultHandler<ActivityEvent> lifecycleListener = new ContentForwarder(this);
    public ResultHandler<ActivityHost> appListener = new ActivityHostHandler(this);
    /**
     * Zero while any context is tracked; set to the wall-clock millisecond time when the last
     * context pauses.
     */
    public long startTime;
    /**
     * Unboxed from the config store, so the stored value must be a non-null Long; updated later by
     * put.
     */
    public long sessionId;

    static {
        // Decodes the obfuscated log tag.
        int seed = SaltSource.value() ^ 0x369e8763;
        short shift = (short) (ConstantPoolC.value() ^ seed);
        String encoded = "";
        // The array is sized by UTF-16 length, which is at least the code point count; index
        // counts the slots actually written, so only that prefix becomes the String.
        int[] chars = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars[index] = codec.fromValue(shift + index + codec.toValue(codePoint));
            index++;
        }
        TAG = new String(chars, 0, index);
    }

    /**
     * Private so instances come only from getInstance, which runs this once per singleton
     * lifetime.
     */
    private ContextTracker() {
        ObservableStore locationConfig = LocationConfig.getInstance();

        startTime = 0L;
        short keyBase = (short) (SeedSource.value() ^ 0xffffd045);
        short keyStep = (short) ~(SeedSource.value() ^ 0x7312);
        String encoded = "";
        int[] chars = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int mask = index * keyStep + keyBase;
            chars[index] = codec.fromValue(codec.toValue(codePoint) - (mask ^ KeyTable.table[index % KeyTable.table.length]));
            index++;
        }
        String key = new String(chars, 0, index);
        // The value under the decoded key is cast and unboxed here, so a missing or non-Long value
        // makes construction throw.
        sessionId = (Long) locationConfig.getValue(key);
        // Subscribes this tracker to later changes of the same key; put receives them.
        locationConfig.addListener(key, this);
        Logger4.logWithLevel(4, TAG, a.w(NameDecoder.decode("", (short) (NumberSource.value() ^ 0xffffdcf2))).append(sessionId).toString());
        ObserverRegistry2 observerManager = ObserverRegistry2.getInstance();
        ResultHandler<ActivityHost> activityListener = appListener;
        short nameKey1 = (short) ~(NumberSource.value() ^ 0x4dc1);
        short nameKey2 = (short) ~(NumberSource.value() ^ 0x581f);
        // Each observer is registered under a name decoded at runtime from two key shorts.
        observerManager.addObserverForName(ByteCodec.decode("", nameKey1, nameKey2), activityListener);
        ObserverRegistry2 observerManager2 = ObserverRegistry2.getInstance();
        ResultHandler<ActivityEvent> lifecycleForwarder = lifecycleListener;
        observerManager2.addObserverForName(BufferCodec.decodeLookupString("", (short) (NumberSource.value() ^ 0xffffc3b3), (short) (NumberSource.value() ^ 0xffffcd60)), lifecycleForwarder);
    }

    /**
     * Holds the class monitor so creation cannot overlap release, which uses the same monitor.
     */
    public static ContextTracker getInstance() {
        synchronized (ContextTracker.class) {
            if (instance == null) {
                instance = new ContextTracker();
            }
            return instance;
        }
    }

    /**
     * Replaces the current session unconditionally, whereas clearSession only removes a matching
     * one.
     */
    private void setSession(ComponentRegistry session2) {
        synchronized (lock) {
            this.session = session2;
        }
    }

    /**
     * Static helpers like this one let code outside the class reach the private lifecycle methods
     * of a given tracker.
     */
    public static void callOnActivityResumed(ContextTracker tracker) {
        tracker.onActivityResumed();
    }

    public static void callOnActivityStarted(ContextTracker tracker, Context context) {
        tracker.onActivityStarted(context);
    }

    public static void callClearSession(ContextTracker tracker, ComponentRegistry session2) {
        tracker.clearSession(session2);
    }

    /**
     * Undoes the constructor's registrations: both observers and the config listener. The instance
     * is set to null in every case, so the next getInstance builds a new tracker.
     */
    public static void release() {
        synchronized (ContextTracker.class) {
            if (instance != null) {
                ObserverRegistry2.getInstance().removeObserver(instance.lifecycleListener);
                ObserverRegistry2.getInstance().removeObserver(instance.appListener);
                ObservableStore locationConfig = LocationConfig.getInstance();
                short shift = (short) (ConstantPoolC.value() ^ 0x2335);
                short offset = (short) (ConstantPoolC.value() ^ 0x6c8c);
                String encoded = "";
                int[] chars = new int[encoded.length()];
                CodePointReader reader = new CodePointReader(encoded);
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[index] = codec.fromValue(shift + index + codec.toValue(codePoint) + offset);
                    index++;
                }
                locationConfig.removeListener(new String(chars, 0, index), instance);
            }
            instance = null;
        }
    }

    /**
     * Compares by identity, so a stale registry cannot clear a newer session that replaced it.
     */
    private void clearSession(ComponentRegistry session2) {
        synchronized (lock) {
            if (this.session == session2) {
                this.session = null;
            }
        }
    }

    /**
     * Handles a context becoming active; callers already hold this, and the method takes it again,
     * which Java allows for the same thread.
     */
    private void onActivityStarted(Context sdkContext) {
        synchronized (this) {
            // A context that is already tracked is only logged (debug-level when the lifecycle
            // tracker is registered, error otherwise), so repeated starts post no second event.
            if (contexts.get(sdkContext) != null) {
                if (ActivityLifecycleTracker.getInstance().isRegistered()) {
                    Logger4.logWithLevel(3, TAG, NameDecoder.decodeWithKey("", (short) (ConstantSourceF.value() ^ 0x4ab1)) + sdkContext);
                } else {
                    short base = (short) (SeedSource.value() ^ 0xffff8b83);
                    short step = (short) (SeedSource.value() ^ 0xffffc669);
                    String encoded = "";
                    int[] chars = new int[encoded.length()];
                    CodePointReader reader = new CodePointReader(encoded);
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        chars[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ base));
                        index++;
                    }
                    Logger4.error(TAG, new String(chars, 0, index) + sdkContext);
                }
                return;
            }

            // A new start cancels any end-of-session timer armed by the last pause; for example a
            // pause then a start with no other contexts keeps the session alive.
            timer.cancel();
            ComponentRegistry session = getSession();
            // With no current session a fresh registry is made and a KIND_A event is posted for it
            // before the context is mapped.
            if (session == null) {
                session = new ComponentRegistry();
                Logger4.error(TAG, BinaryUtils.decodeWide("", (short) (ConstantSourceF.value() ^ 0x27dd)) + sdkContext);
                ContextHolder event = new ContextHolder();
                event.contextRef = new WeakReference<>(sdkContext);
                event.provider = session;
                event.bridge = RequestKind.KIND_A;
                event.register();
            }

            // Mapping the context and then making its registry current means later starts reuse
            // the same registry until clearSession or setSession changes it.
            contexts.put(sdkContext, session);
            setSession(session);
            short shift = (short) (NumberSource.value() ^ 0xfffffad6);
            String encoded = "";
            int[] chars = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int mask = shift + shift + index;
                chars[index] = codec.fromValue((mask ^ KeyTable.table[index % KeyTable.table.length]) + codec.toValue(codePoint));
                index++;
            }
            Logger4.error(TAG, new String(chars, 0, index) + sdkContext);
            // Every accepted start posts a KIND_C event for the context, whether the registry was
            // new or reused.
            ContextHolder event = new ContextHolder();
            event.contextRef = new WeakReference<>(sdkContext);
            event.provider = session;
            event.bridge = RequestKind.KIND_C;
            event.register();
            // Zero marks that at least one context is now tracked, matching the pause logic that
            // sets it only when the count reaches zero.
            startTime = 0L;
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Acts only when no context is tracked and a session exists; otherwise it logs and returns.
     */
    private void onActivityResumed() {
        synchronized (this) {
            int count = getCount();
            // For example with two contexts tracked, count is 2, the count is logged and no event
            // or task is posted.
            if (count > 0) {
                Logger4.logWithLevel(5, TAG, KeyTable.decodeStringA("", (short) ~(SeedSource.value() ^ 0x6b29)) + count);
                return;
            }
            ComponentRegistry var3 = this.getSession();
            if (var3 == null) {
                short shift = (short) (ConstantPoolC.value() ^ 0x4c96);
                String encoded = "";
                int[] chars = new int[encoded.length()];
                CodePointReader reader = new CodePointReader(encoded);
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[index] = codec.fromValue(codec.toValue(codePoint) - (shift + shift + shift + index));
                    index++;
                }
                Logger4.logWithLevel(5, TAG, new String(chars, 0, index));
                return;
            }
            // From here the session exists and nothing is tracked: a KIND_E event carrying the
            // analytics session count is posted, then a PageLoadTask for this tracker and that
            // registry is queued on the worker.
            short textKey = (short) (SecureRandomSource2.value() ^ 0x4bf9);
            Logger4.error(TAG, TextDecoder.decode("", textKey, (short) (SecureRandomSource2.value() ^ 0x6da9)));
            ContextHolder event = new ContextHolder();
            event.provider = var3;
            event.bridge = RequestKind.KIND_E;
            event.timestamp = AnalyticsFacade.getInstance().getSessionCount();
            event.register();
            ServiceRegistry.getInstance().postToWorker(new PageLoadTask(this, var3));
        }
    }

    // Routes an encoded member id to its static method.
    public static Object invokeStatic(int id, Object... args) {
        // The modulus is computed at runtime from ConstantPoolC, so callers must form ids with the
        // same value; any remainder without a case returns null. The instance cases take the
        // target tracker as args[0].
        switch (id % (0xc90034ea ^ ConstantPoolC.value())) {
            case 12:
                return getInstance();
            case 14:
                ((ContextTracker) args[0]).onActivityResumed();
                return null;
            case 15:
                ((ContextTracker) args[0]).onActivityStarted((Context) args[1]);
                return null;
            case 16:
                ((ContextTracker) args[0]).clearSession((ComponentRegistry) args[1]);
                return null;
            case 17:
                release();
                return null;
            case 20:
                return TAG;
            default:
                return null;
        }
    }

    /**
     * Handles only Activity contexts, and only while the lifecycle tracker is registered; in that
     * state registerContext skips Activities, so each Activity start is handled by exactly one of
     * the two.
     */
    public void registerActivity(Context context) {
        synchronized (this) {
            if (!(context instanceof Activity)) {
                return;
            }
            if (!ActivityLifecycleTracker.getInstance().isRegistered()) {
                return;
            }
            short shift = (short) ~(SaltSource.value() ^ 0x4038);
            String encoded = "";
            int[] chars = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int mask = shift + index;
                chars[index] = codec.fromValue(codec.toValue(codePoint) - (mask ^ KeyTable.table[index % KeyTable.table.length]));
                index++;
            }
            Logger4.logWithLevel(3, TAG, new String(chars, 0, index) + context);
            onActivityStarted(context);
        }
    }

    /**
     * Config change callback; only the key matching the decoded name updates sessionId, and any
     * other key is logged at level 6 and ignored.
     */
    @Override
    public void put(String key, Object value) {
        short keyShift = (short) (SecureRandomSource3.value() ^ 0x1860);
        String encodedKey = "";
        int[] keyChars = new int[encodedKey.length()];
        CodePointReader keyReader = new CodePointReader(encodedKey);
        int keyIndex = 0;
        while (keyReader.hasNext()) {
            int codePoint = keyReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            keyChars[keyIndex] = codec.fromValue(keyShift + keyShift + keyIndex + codec.toValue(codePoint));
            keyIndex++;
        }
        if (key.equals(new String(keyChars, 0, keyIndex))) {
            // The value must be a non-null Long, since it is cast and unboxed into the long field;
            // the new id applies to the next timer.schedule.
            sessionId = (Long) value;
            short base = (short) (SecureRandomSource2.value() ^ 0x7512);
            short offset = (short) (SecureRandomSource2.value() ^ 0x29d7);
            String encoded = "";
            int[] chars = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[index] = codec.fromValue(base + index + codec.toValue(codePoint) - offset);
                index++;
            }
            Logger4.logWithLevel(4, TAG, a.w(new String(chars, 0, index)).append(sessionId).toString());
        } else {
            short shift = (short) (SecureRandomSource3.value() ^ 0x6556);
            String encoded = "";
            int[] chars = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[index] = codec.fromValue(codec.toValue(codePoint) - (shift + shift + index));
                index++;
            }
            Logger4.logWithLevel(6, TAG, new String(chars, 0, index));
        }
    }

    /**
     * Handles any non-Activity context, and Activities only while the lifecycle tracker is not
     * registered, then starts tracking it.
     */
    public void registerContext(Context context) {
        synchronized (this) {
            if (ActivityLifecycleTracker.getInstance().isRegistered() && context instanceof Activity) {
                return;
            }
            short base = (short) (ConstantSourceF.value() ^ 0x907);
            short step = (short) (ConstantSourceF.value() ^ 0x2964);
            String encoded = "";
            int[] chars = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int mask = base + base + index * step;
                chars[index] = codec.fromValue((mask ^ KeyTable.table[index % KeyTable.table.length]) + codec.toValue(codePoint));
                index++;
            }
            Logger4.logWithLevel(3, TAG, new String(chars, 0, index) + context);
            onActivityStarted(context);
        }
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Same guard as registerContext, so a context is removed through the same path that added it.
     */
    public void unregisterContext(Context context) {
        synchronized (this) {
            if (ActivityLifecycleTracker.getInstance().isRegistered() && context instanceof Activity) {
                return;
            }
            short shift = (short) (ConstantPoolC.value() ^ 0x5472);
            String encoded = "";
            int[] chars = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[index] = codec.fromValue(shift + index + codec.toValue(codePoint));
                index++;
            }
            Logger4.logWithLevel(3, TAG, new String(chars, 0, index) + context);
            onActivityPaused(context);
        }
    }

    /**
     * Counts live map entries, which can fall without a pause call once weak keys are collected.
     */
    public int getCount() {
        int count;
        synchronized (this) {
            count = contexts.size();
        }
        return count;
    }

    /**
     * Removing first makes a second pause for the same context a no-op apart from a log line, so
     * no duplicate KIND_D event is posted.
     */
    public void onActivityPaused(Context context) {
        synchronized (this) {
            ComponentRegistry var3 = this.contexts.remove(context);
            // Untracked context: logged at debug level when the lifecycle tracker is registered,
            // as an error otherwise.
            if (var3 == null) {
                if (ActivityLifecycleTracker.getInstance().isRegistered()) {
                    short base = (short) (ConstantSourceF.value() ^ 0x380);
                    short step = (short) (ConstantSourceF.value() ^ 0x1a);
                    String encoded = "";
                    int[] chars = new int[encoded.length()];
                    CodePointReader reader = new CodePointReader(encoded);
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int mask = index * step + base;
                        chars[index] = codec.fromValue(codec.toValue(codePoint) - (mask ^ KeyTable.table[index % KeyTable.table.length]));
                        index++;
                    }
                    Logger4.logWithLevel(3, TAG, new String(chars, 0, index) + context);
                } else {
                    short shift = (short) (ConstantSourceF.value() ^ 0x49f0);
                    String encoded = "";
                    int[] chars = new int[encoded.length()];
                    CodePointReader reader = new CodePointReader(encoded);
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        chars[index] = codec.fromValue(shift + shift + shift + index + codec.toValue(codePoint));
                        index++;
                    }
                    Logger4.error(TAG, new String(chars, 0, index) + context);
                }
                return;
            }
            // A tracked context's removal is logged, then a KIND_D event with its registry and the
            // analytics session count is posted.
            Logger4.error(TAG, ByteCodec.decode("", (short) (SaltSource.value() ^ 0xffff9889), (short) (SaltSource.value() ^ 0xffffa6b2)) + context);
            ContextHolder event = new ContextHolder();
            event.contextRef = new WeakReference<>(context);
            event.provider = var3;
            event.timestamp = AnalyticsFacade.getInstance().getSessionCount();
            event.bridge = RequestKind.KIND_D;
            event.register();
            // For example pausing one of two contexts leaves a count of 1, so startTime becomes 0;
            // pausing the last leaves 0, so the timer is armed with sessionId and startTime
            // records the current time.
            if (getCount() == 0) {
                timer.schedule(sessionId);
                startTime = System.currentTimeMillis();
            } else {
                startTime = 0L;
            }
        }
    }

    /**
     * Copies the field under lock and returns after releasing it, so the value may change right
     * after the call returns.
     */
    public ComponentRegistry getSession() {
        ComponentRegistry current;
        synchronized (lock) {
            current = session;
        }
        return current;
    }

    /**
     * Holds this and then lock, the one place both monitors are nested; a missing session is
     * logged at level 2 and reported as false.
     */
    public boolean hasSession() {
        boolean present;
        synchronized (this) {
            if (this.getSession() == null) {
                short base = (short) (SeedSource.value() ^ 0xffffac91);
                short offset = (short) ~(SeedSource.value() ^ 0x2319);
                String encoded = "";
                int[] chars = new int[encoded.length()];
                CodePointReader reader = new CodePointReader(encoded);
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[index] = codec.fromValue(codec.toValue(codePoint) - (base + index) - offset);
                    index++;
                }
                Logger4.logWithLevel(2, TAG, new String(chars, 0, index));
                present = false;
            } else {
                present = true;
            }
        }
        return present;
    }

    /**
     * Posts the same KIND_D event a pause would for each tracked context, then empties the map and
     * queues an ExitTask. The timer, startTime and session are left untouched.
     */
    public void clearAll() {
        synchronized (this) {
            for (Map.Entry<Context, ComponentRegistry> entry : contexts.entrySet()) {
                ContextHolder event = new ContextHolder();
                event.contextRef = new WeakReference<>(entry.getKey());
                event.provider = entry.getValue();
                event.bridge = RequestKind.KIND_D;
                event.timestamp = AnalyticsFacade.getInstance().getSessionCount();
                event.register();
            }
            contexts.clear();
            ServiceRegistry.getInstance().postToWorker(new ExitTask(this));
        }
    }

    // Routes an encoded member id to its instance method.
    @Override
    public Object invoke(int id, Object... args) {
        // Uses the same runtime modulus as invokeStatic, but with instance cases acting on this
        // tracker; id 357 is reached only when the modulus exceeds 357.
        switch (id % (0xc90034ea ^ ConstantPoolC.value())) {
            case 1:
                registerActivity((Context) args[0]);
                return null;
            case 2:
                registerContext((Context) args[0]);
                return null;
            case 3:
                return startTime;
            case 4:
                unregisterContext((Context) args[0]);
                return null;
            case 5:
                return getCount();
            case 6:
                onActivityPaused((Context) args[0]);
                return null;
            case 7:
                return getSession();
            case 8:
                return hasSession();
            case 9:
                clearAll();
                return null;
            case 13:
                setSession((ComponentRegistry) args[0]);
                return null;
            case 18:
                clearSession((ComponentRegistry) args[0]);
                return null;
            case 19:
                onActivityStarted((Context) args[0]);
                return null;
            case 21:
                onActivityResumed();
                return null;
            case 357:
                put((String) args[0], args[1]);
                return null;
            default:
                return null;
        }
    }
}
