/*
 * Keeps one process-wide registry that owns the application context, a main-thread handler, a
 * worker thread with its own handler, a key and a ModuleRegistry. initialize creates the instance
 * and initializes its modules; a later call with the same key does nothing, and a different key is
 * rejected. Callers post work to either thread and fetch modules or services, and release() tears
 * the instance down and clears the static reference. Public methods forward to two opcode
 * switches, one static and one per instance.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

public class ServiceRegistry {
    private static final String deferredRunnable;
    /**
     * Written and cleared only inside blocks synchronized on the class; getInstance reads it
     * without that lock and returns null before initialize or after release.
     */
    public static ServiceRegistry instance;
    public final Context appContext;
    public final Handler mainHandler;
    public final ModuleRegistry registry;
    public final String transitionCallback;
    public final HandlerThread workerThread;
    public final Handler workerHandler;

    static {
        // XOR-combines two constants; the next line uses the identity (a|b)&(~a|~b) == a^b,
        // applied again with a mask from SecureRandomSource3 to get the short s.
        int mask = 0x24dee265 ^ 0x3870e6bb;
        int mask2 = (mask | 0x1cae631e) & ((~mask) | (~0x1cae631e));
        int mask3 = SecureRandomSource3.getMask();
        short s = (short) ((mask2 | mask3) & ((~mask2) | (~mask3)));
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int index = 0;
        while (codePointIterator.hasNext()) {
            int next = codePointIterator.next();
            CharCodec forCodePoint = CharCodec.forCodePoint(next);
            int lookup = forCodePoint.lookup(next);
            // Adds s to itself with a carry loop
            int sum = s;
            int carry = s;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (a&b)+(a|b) equals a+b, so offset is 3*s and each code point is lowered by offset
            // plus its index; for s = 2 at index 1, sum is 4, offset is 6, and 7 is subtracted.
            int offset = (sum & s) + (sum | s);
            codePoints[index] = forCodePoint.encode(lookup - ((offset & index) + (offset | index)));
            index++;
        }
        deferredRunnable = new String(codePoints, 0, index);
    }

    private ServiceRegistry(Context context, String key) {
        // Keeps the application context rather than the one passed in, so a context passed from an
        // activity is not retained by the long-lived singleton.
        this.appContext = context.getApplicationContext();
        Looper mainLooper = Looper.getMainLooper();
        this.mainHandler = new Handler(mainLooper);
        int mask = ConstantSourceF.getMask();
        // s is the mask XOR 10565 through the same identity as above, and mask2 is scaled by
        // position to build the worker thread's name.
        short s = (short) ((mask | 10565) & ((~mask) | (~10565)));
        short mask2 = (short) (ConstantSourceF.getMask() ^ 0x6b86);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int index = 0;
        while (codePointIterator.hasNext()) {
            int next = codePointIterator.next();
            CharCodec forCodePoint = CharCodec.forCodePoint(next);
            int lookup = forCodePoint.lookup(next);
            // Each character starts from index*mask2 XOR s and the carry loop adds the looked-up
            // value; with index 2, mask2 3 and s 1, the start is 6^1 = 7, and a lookup of 5 gives
            // 12.
            int sum = index * mask2 ^ s;
            while (lookup != 0) {
                int partial = sum ^ lookup;
                lookup = (sum & lookup) << 1;
                sum = partial;
            }
            codePoints[index] = forCodePoint.encode(sum);
            index++;
        }
        HandlerThread handlerThread = new HandlerThread(new String(codePoints, 0, index));
        this.workerThread = handlerThread;
        // getLooper returns null on a thread that was never started, so start must come before the
        // worker handler is built on that looper.
        handlerThread.start();
        this.workerHandler = new Handler(handlerThread.getLooper());
        this.transitionCallback = key;
        // The ModuleRegistry is only created here; initialize fills it after the instance is
        // stored.
        this.registry = new ModuleRegistry();
    }

    public static ServiceRegistry getInstance() {
        return (ServiceRegistry) dispatchStatic(244320, new Object[0]);
    }

    private void initRegistry(Context context) {
        dispatchInstance(122168, context);
    }

    public static void initialize(Context context, String key) {
        dispatchStatic(371786, context, key);
    }

    public static void release() {
        dispatchStatic(69060, new Object[0]);
    }

    private void releaseRegistry() {
        dispatchInstance(100927, new Object[0]);
    }

    private void clearState() {
        dispatchInstance(217770, new Object[0]);
    }

    // Static operations selected by opcode
    public static Object dispatchStatic(int opcode, Object... args) {
        int mask = SeedCipherState.getMask() ^ 0xc90034ea;
        switch (opcode % mask) {
            case 14:
                return instance;
            case 16:
                Context context = (Context) args[0];
                String key = (String) args[1];
                // The whole check-and-create runs under the class lock so two concurrent
                // initialize calls cannot both build an instance and its worker thread.
                synchronized (ServiceRegistry.class) {
                    ServiceRegistry serviceRegistry = instance;
                    if (serviceRegistry != null) {
                        // A repeat call with the same key returns with no change; a different key
                        // throws IllegalStateException, so the key stays fixed for the life of the
                        // instance.
                        if (!serviceRegistry.getKey().equals(key)) {
                            throw new IllegalStateException(CryptoUtils.transformString("", (short) (SecureRandomSource3.getMask() ^ 0x1ad0)));
                        }
                    } else {
                        // A null context is only checked when no instance exists; once one exists,
                        // the context argument is ignored.
                        if (context == null) {
                            int mask2 = SecureRandomSource2.getMask();
                            int mask3 = SecureRandomSource2.getMask();
                            throw new IllegalArgumentException(CryptoUtils.decodeString("", (short) ((mask2 | 0x2cf1) & ((~mask2) | (~11505))), (short) (~15652 & mask3 | ~mask3 & 0x3d24)));
                        }
                        // TextUtils.isEmpty treats null and zero-length keys alike, so a missing
                        // key is rejected with IllegalArgumentException before any thread is
                        // created.
                        if (!TextUtils.isEmpty(key)) {
                            ServiceRegistry serviceRegistry2 = new ServiceRegistry(context, key);
                            // instance is assigned before the registry is initialized, so module
                            // code run during initRegistry can already reach it through
                            // getInstance.
                            instance = serviceRegistry2;
                            serviceRegistry2.initRegistry(context);
                        } else {
                            short mask3 = (short) (SecureRandomSource2.getMask() ^ 0x7124);
                            int[] codePoints = new int["".length()];
                            CodePointIterator codePointIterator = new CodePointIterator("");
                            int index = 0;
                            while (codePointIterator.hasNext()) {
                                int next = codePointIterator.next();
                                CharCodec forCodePoint = CharCodec.forCodePoint(next);
                                int lookup = forCodePoint.lookup(next);
                                // doubled is 2*mask3, offset becomes doubled plus index and the
                                // code point offset plus lookup, and the index step
                                // (index&1)+(index|1) is index+1; with mask3 3, index 2 and lookup
                                // 10 the result is 6+2+10 = 18.
                                int doubled = mask3 + mask3;
                                int offset = (doubled & index) + (doubled | index);
                                codePoints[index] = forCodePoint.encode((offset & lookup) + (offset | lookup));
                                index = (index & 1) + (index | 1);
                            }
                            throw new IllegalArgumentException(new String(codePoints, 0, index));
                        }
                    }
                }
                return null;
            case 17:
                synchronized (ServiceRegistry.class) {
                    ServiceRegistry serviceRegistry3 = instance;
                    if (serviceRegistry3 == null) {
                        return null;
                    }
                    // The instance's own release step runs before the static reference is cleared,
                    // and a second release finds null and returns.
                    serviceRegistry3.releaseRegistry();
                    instance = null;
                    return null;
                }
            default:
                return null;
        }
    }

    // Instance operations selected by opcode
    private Object dispatchInstance(int opcode, Object... args) {
        int mask = SeedCipherState.getMask() ^ 0xc90034ea;
        switch (opcode % mask) {
            case 2:
                Runnable runnable = (Runnable) args[0];
                // Null runnables are ignored in this and the other posting and removal cases
                // rather than handed to the Handler.
                if (runnable != null) {
                    this.mainHandler.post(runnable);
                }
                return null;
            case 3:
                Runnable runnable2 = (Runnable) args[0];
                // The delay arrives boxed as a Long from postDelayed; any other boxed type would
                // fail this cast.
                long longValue = ((Long) args[1]).longValue();
                if (runnable2 != null) {
                    this.mainHandler.postDelayed(runnable2, longValue);
                }
                return null;
            case 4:
                Runnable runnable3 = (Runnable) args[0];
                if (runnable3 != null) {
                    this.workerHandler.post(runnable3);
                }
                return null;
            case 5:
                Runnable runnable4 = (Runnable) args[0];
                long longValue2 = ((Long) args[1]).longValue();
                if (runnable4 != null) {
                    this.workerHandler.postDelayed(runnable4, longValue2);
                }
                return null;
            case 6:
                return this.appContext;
            case 7:
                Runnable runnable5 = (Runnable) args[0];
                if (runnable5 != null) {
                    this.workerHandler.removeCallbacks(runnable5);
                }
                return null;
            case 8:
                return this.transitionCallback;
            case 9:
                return this.appContext.getPackageManager();
            case 10:
                return this.mainHandler;
            case 11:
                return this.workerHandler;
            case 15:
                this.registry.initialize((Context) args[0]);
                return null;
            case 18:
                // State is cleared first, then the worker looper quits; quit drops messages still
                // queued, so work posted to the worker after this point will not run.
                clearState();
                this.workerThread.quit();
                return null;
            case 19:
                this.registry.destroy();
                return null;
            default:
                return null;
        }
    }

    /**
     * Unlike the other accessors this goes straight to the ModuleRegistry without an opcode.
     */
    public Module getModule(Class<? extends Module> cls) {
        return this.registry.getInstance(cls);
    }

    public void post(Runnable runnable) {
        dispatchInstance(244308, runnable);
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        dispatchInstance(254931, runnable, Long.valueOf(delayMillis));
    }

    public void postToWorker(Runnable runnable) {
        dispatchInstance(106224, runnable);
    }

    public void postToWorkerDelayed(Runnable runnable, long delayMillis) {
        dispatchInstance(308043, runnable, Long.valueOf(delayMillis));
    }

    public Context getContext() {
        return (Context) dispatchInstance(185891, new Object[0]);
    }

    /**
     * Removes only pending posts of this runnable from the worker queue; a run already in progress
     * finishes, and main-thread posts are untouched.
     */
    public void cancelWorker(Runnable runnable) {
        dispatchInstance(520485, runnable);
    }

    public String getKey() {
        return (String) dispatchInstance(169960, new Object[0]);
    }

    public PackageManager getPackageManager() {
        return (PackageManager) dispatchInstance(297425, new Object[0]);
    }

    public Handler getMainHandler() {
        return (Handler) dispatchInstance(127474, new Object[0]);
    }

    public Handler getWorkerHandler() {
        return (Handler) dispatchInstance(414269, new Object[0]);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchInstance(opcode, args);
    }
}
