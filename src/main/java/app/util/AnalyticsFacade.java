/*
 * Gives callers one shared entry point for analytics session data and the lifecycle of a set of
 * module singletons. getInstance fetches the facade from ServiceRegistry, and every public method
 * passes a numeric code and its arguments to handle. Most branches of handle find the current
 * SessionState by going back through handle, via getImpl and resolveImpl, to the session held by
 * ContextTracker. They then delegate to that state, or return a fallback when there is none. Two
 * further branches set up and destroy the module singletons, in mirrored order.
 */
package app.util;

import android.content.Context;

import com.flurry.sdk.jl;

import java.util.Map;

public class AnalyticsFacade implements LifecycleComponent {

    private static final String DECODED_TEXT;

    static {
        int seed = ClassHashes.getSeedValue();
        // (seed | C) & (~seed | ~C) equals seed ^ C, and -916370194 is the same int as 0xc9614cee,
        // so mixed is seed ^ 0xc9614cee.
        int mixed = (seed | 0xc9614cee) & (~seed | ~-916370194);
        int number = NumberSource.nextNumber();
        // The key is mixed ^ number, cut to its low 16 bits by the short cast.
        short key = (short) (~mixed & number | ~number & mixed);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int lookup = codec.lookup(codePoint);
            int doubled = key + key;
            // (doubled & count) + (doubled | count) equals doubled + count, so with key 3 and
            // count 2 the code point comes from lookup - 8.
            codePoints[count] = codec.toCodePoint(lookup - ((doubled & count) + (doubled | count)));
            // This adds one to count: for count 2, (2 & 1) + (2 | 1) = 0 + 3 = 3.
            count = (count & 1) + (count | 1);
        }
        // count ends as the number of code points written, so the string uses exactly those.
        DECODED_TEXT = new String(codePoints, 0, count);
    }

    public static AnalyticsFacade getInstance() {
        return (AnalyticsFacade) dispatchStatic(69059);
    }

    /**
     * The branch is chosen by the remainder of i divided by a value derived from
     * ConstantsHolder.getValue(). Any remainder without a case yields null.
     */
    public static Object dispatchStatic(int i, Object... p) {
        switch (i % (0xc90034ea ^ ConstantsHolder.getValue())) {
            case 16: {
                final Class<AnalyticsFacade> clazz = AnalyticsFacade.class;
                // Holding the class lock serializes lookups of this module across threads.
                synchronized (clazz) {
                    return (AnalyticsFacade) ServiceRegistry.getInstance().getModule(clazz);
                }
            }
            default:
                return null;
        }
    }

    @Override
    public void initialize(Context context) {
        handle(223418, context);
    }

    public void logEvent(String name) {
        handle(477991, name);
    }

    public void logEventWithValue(String name, String value) {
        handle(21246, name, value);
    }

    @Override
    public void startSession() {
        handle(351094);
    }

    public void setUserId(String userId) {
        handle(472682, userId);
    }

    public String getUserId() {
        return (String) handle(148712);
    }

    public long getSessionCount() {
        return (Long) handle(100914);
    }

    public long getLastEventTime() {
        return (Long) handle(37183);
    }

    public long getTotalDuration() {
        return (Long) handle(233691);
    }

    public long getSessionStart() {
        return (Long) handle(143405);
    }

    public long getSessionEnd() {
        return (Long) handle(58430);
    }

    public String getVersionName() {
        return (String) handle(393024);
    }

    public String getDeviceId() {
        return (String) handle(451446);
    }

    @SuppressWarnings("unchecked")
    public Map<String, String> getExtras() {
        return (Map<String, String>) handle(462069);
    }

    public SessionConfig getConfig() {
        return (SessionConfig) handle(446137);
    }

    private SessionState getImpl() {
        return (SessionState) handle(430209);
    }

    private SessionState resolveImpl(ComponentRegistry registry) {
        return (SessionState) handle(382409, registry);
    }

    /**
     * This is the dispatcher for all instance methods. Each case reads p by position, so it needs
     * exactly the argument count and types that its caller passes.
     */
    private Object handle(int i, Object... p) {
        Object result = null;
        switch (i % (0xc90034ea ^ ConstantsHolder.getValue())) {
            case 1: {
                String label = (String) p[0];
                // Each state case fetches SessionState again through getImpl, and does nothing
                // when none is found.
                SessionState state = getImpl();
                if (state != null) {
                    state.setSessionLabel(label);
                }
                break;
            }
            case 2: {
                String name = (String) p[0];
                String value = (String) p[1];
                SessionState state = getImpl();
                if (state != null) {
                    state.putExtra(name, value);
                }
                break;
            }
            case 3: {
                String userId = (String) p[0];
                SessionState state = getImpl();
                if (state != null) {
                    state.setSessionId(userId);
                }
                break;
            }
            case 4: {
                SessionState state = getImpl();
                result = state != null ? state.getSessionId() : null;
                break;
            }
            case 5: {
                SessionState state = getImpl();
                // Counter-style reads fall back to 0L when there is no state, so callers that cast
                // to Long still get a value.
                result = state != null ? state.nextCounter() : 0L;
                break;
            }
            case 6: {
                SessionState state = getImpl();
                result = state != null ? state.getAccumulatedTime() : 0L;
                break;
            }
            case 7: {
                SessionState state = getImpl();
                // Elapsed time alone falls back to -1L, which keeps "no state" apart from a real
                // zero.
                result = state != null ? state.getElapsedTime() : -1L;
                break;
            }
            case 8: {
                SessionState state = getImpl();
                result = state != null ? state.getStartTime() : 0L;
                break;
            }
            case 9: {
                SessionState state = getImpl();
                result = state != null ? state.getStartElapsedTime() : 0L;
                break;
            }
            case 10: {
                SessionState state = getImpl();
                result = state != null ? state.getStartTimeText() : null;
                break;
            }
            case 11: {
                SessionState state = getImpl();
                result = state != null ? state.getSessionId() : null;
                break;
            }
            case 12: {
                SessionState state = getImpl();
                result = state != null ? state.getExtras() : null;
                break;
            }
            case 13:
                // This reads straight from the jl singleton, with no SessionState involved.
                result = jl.a().d();
                break;
            case 17: {
                ComponentRegistry registry = (ComponentRegistry) p[0];
                // A null registry gives null instead of a lookup.
                result = (registry == null) ? null : (SessionState) registry.getInstance(SessionState.class);
                break;
            }
            case 18:
                // State is resolved from the session held by ContextTracker, going back through
                // handle via resolveImpl.
                result = resolveImpl(ContextTracker.getInstance().getSession());
                break;
            case 356: {
                Context context = (Context) p[0];
                // SessionState is registered first so that later registry lookups can find it.
                // Each module singleton is then created in a fixed order, and
                // DeviceModule.getInstance is called twice.
                ComponentRegistry.register(SessionState.class);
                ReportingModule.getInstance();
                StorageModule.getInstance();
                NetworkModule.getInstance();
                ConfigModule.getInstance();
                jl.a();
                DeviceModule.getInstance();
                LocationModule.getInstance();
                ConsentModule.getInstance();
                DeviceModule.getInstance();
                ErrorModule.getInstance();
                EventModule.getInstance();
                TimerModule.getInstance();
                break;
            }
            case 568:
                // Modules are released in the reverse order of their setup
                TimerModule.destroyInstance();
                EventModule.destroyInstance();
                ErrorModule.destroyInstance();
                DeviceModule.destroyInstance();
                ConsentModule.destroyInstance();
                LocationModule.destroyInstance();
                DeviceModule.destroyInstance();
                jl.b();
                ConfigModule.destroyInstance();
                NetworkModule.destroyInstance();
                StorageModule.destroyInstance();
                ReportingModule.destroyInstance();
                // SessionState is unregistered only after every module has been destroyed.
                ComponentRegistry.unregister(SessionState.class);
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int i, Object... p) {
        // handle is exposed to LifecycleComponent callers unchanged.
        return handle(i, p);
    }

}
