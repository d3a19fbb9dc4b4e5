/*
 * Keeps a static, process-wide table of module classes with their minimum API levels, and per
 * registry object creates, looks up and tears down the module instances. register() adds entries
 * at any time. initialize() copies the table, instantiates and initializes each supported entry,
 * stores the successes in insertion order, then registers the context with ContextTracker and
 * obtains ActivityLifecycleTracker. getInstance() only finds modules that initialize() created.
 * destroy() releases both trackers and destroys the stored modules from last created to first. The
 * public methods reach their work through dispatchInternal, a switch on the remainder of an
 * integer code.
 */
package app.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Coordinator that owns the lifecycle of all registered {@link Module} instances.
 */
public final class ModuleRegistry {
    /**
     * Tag passed to every Logger4 call in this class; it is assigned once, in the static
     * initializer.
     */
    public static String logTag;
    /**
     * Shared by every ModuleRegistry object and guarded by synchronizing on the map itself; a
     * LinkedHashMap, so iteration follows registration order.
     */
    public static final Map<Class<? extends Module>, ModuleEntry> registry;
    /**
     * Holds one instance per module class for this registry; its insertion order is the order of
     * successful initialization, which destroy() walks backwards.
     */
    public final Map<Class<? extends Module>, Module> instances = new LinkedHashMap<>();

    static {
        logTag = "";
        // The tag text is built one code point at a time through CharCodec, offsetting each by a
        // key taken from two ClassHashes values and the position.
        int i = ClassHashes.value();
        short s = (short) ((i | 0xffffaa93) & (~i | ~-21869));
        int i1 = ClassHashes.value();
        short s1 = (short) ((i1 | 0xffffe0dd) & (~i1 | ~-7971));
        int[] is = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i2 = 0;
        while (iterator.hasNext()) {
            int i3 = iterator.next();
            CharCodec codec = CharCodec.of(i3);
            int i4 = codec.lookup(i3);
            int i5 = i2 * s1;
            is[i2] = codec.encode(i4 - (~s & i5 | ~i5 & s));
            i2++;
        }
        logTag = new String(is, 0, i2);
        // Created in the static initializer, so it already exists before any call to register().
        registry = new LinkedHashMap<>();
    }

    /**
     * Registers a module class together with the minimum API level it needs.
     */
    public static void register(Class<? extends Module> module, int minSdk) {
        // A null class is ignored silently rather than stored.
        if (module == null) {
            return;
        }
        synchronized (registry) {
            // Registering a class again replaces its ModuleEntry (and minimum level) but keeps its
            // original position in the iteration order.
            registry.put(module, new ModuleEntry(module, minSdk));
        }
    }

    /**
     * Instantiates all supported modules and wires them to {@code context}.
     */
    public void initialize(Context context) {
        // Passes the context as the only extra argument; the initialization branch reads it as
        // os[0].
        dispatchInternal(42491, context);
    }

    /**
     * Returns the {@link Module} instance for the specified {@code moduleClass}.
     *
     * @throws IllegalStateException if no instance exists for {@code moduleClass}
     */
    public Module getInstance(Class<? extends Module> moduleClass) {
        // A null class yields null instead of the exception thrown for an unknown class.
        if (moduleClass == null) {
            return null;
        }

        Module instance;
        // Same lock as the listing branch, so a lookup never sees the map while it is being
        // copied.
        synchronized (instances) {
            instance = instances.get(moduleClass);
        }
        if (instance != null) {
            return instance;
        }
        String logText;
        {
            StringBuilder builder;
            builder = new StringBuilder();
            String prefix;
            {
                int i = SecureRandomSource3.value();
                short s = (short) (~31378 & i | ~i & 0x7a92);
                int[] is = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int i1 = 0;
                while (iterator.hasNext()) {
                    int i2 = iterator.next();
                    CharCodec codec = CharCodec.of(i2);
                    int i3 = codec.lookup(i2);
                    is[i1] = codec.encode(i3 - (~i1 & s | ~s & i1));
                    i1 = (i1 & 1) + (i1 | 1);
                }
                prefix = new String(is, 0, i1);
            }
            logText = builder.append(prefix).append(moduleClass).toString();
        }
        // Reached for a class that was never registered, was unsupported, or failed during
        // initialize(); the message is a prefix followed by the class.
        throw new IllegalStateException(logText);
    }

    /**
     * Releases the trackers and destroys all module instances in reverse order.
     */
    public void destroy() {
        // Runs the teardown branch, which holds the registry's monitor so it cannot interleave
        // with initialization.
        dispatchInternal(525791);
    }

    @SuppressWarnings("unchecked")
    private List<Module> listInstances() {
        // The result is a copy, so the teardown loop can remove entries from instances while it
        // walks the list.
        return (List<Module>) dispatchInternal(207136);
    }

    // Selects the operation by the remainder of the given code.
    private Object dispatchInternal(int i, Object... os) {
        // The remainder of the code picks the branch; codes that match no case return null.
        switch (i % (0xc90034ea ^ ConstantsHolder.value())) {
            case 2: {
                synchronized (this) {
                    // The trackers are released before any module is destroyed.
                    ActivityLifecycleTracker.release();
                    ContextTracker.release();
                    List<Module> modules = listInstances();
                    // Walks backwards: if modules A, B and C were created in that order, index
                    // runs 2, 1, 0 and destroys C, then B, then A.
                    for (int index = modules.size() - 1; index >= 0; ) {
                        try {
                            // Each module is removed from the map before its destroy() runs, and
                            // each step has its own try, so one failure does not stop the
                            // remaining modules.
                            instances.remove(modules.get(index).getClass()).destroy();
                        } catch (Exception e) {
                            // The failure is logged with its exception at level 5 and the loop
                            // moves on to the next index.
                            int key = SecureRandomSource2.value();
                            Logger4.logWithLevelThrowable(5, logTag,
                                    StringDecoder.decode("", (short) ((key | 0x522a) & (~key | ~21034))), e);
                        }

                        // Decrements index by one.
                        int carry = -1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                }
                return null;
            }

            case 3: {
                // initialize() always supplies this argument.
                Context context = (Context) os[0];
                synchronized (this) {
                    // With a null context the branch only logs; no module is created and neither
                    // tracker is touched.
                    if (context == null) {
                        short s = (short) (SecureRandomSource3.value() ^ 0x40d4);
                        int[] is = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int i2 = 0;
                        while (iterator.hasNext()) {
                            int i3 = iterator.next();
                            CharCodec codec = CharCodec.of(i3);
                            int i4 = codec.lookup(i3);
                            int i5 = s;
                            int i6 = i2;
                            while (i6 != 0) {
                                int i7 = i5 ^ i6;
                                i6 = (i5 & i6) << 1;
                                i5 = i7;
                            }
                            is[i2] = codec.encode(i4 - i5);
                            i2 = (i2 & 1) + (i2 | 1);
                        }
                        Logger4.logWithLevel(5, logTag, new String(is, 0, i2));
                    } else {
                        ArrayList<ModuleEntry> snapshot;
                        synchronized (registry) {
                            // Copying under the registry lock lets other threads call register()
                            // while modules initialize, without disturbing this loop.
                            snapshot = new ArrayList<>(registry.values());
                        }

                        for (int i1 = 0, entriesSize = snapshot.size(); i1 < entriesSize; i1++) {
                            ModuleEntry entry = snapshot.get(i1);
                            try {
                                // Entries whose isSupported() returns false are skipped without
                                // being instantiated.
                                if (entry.isSupported()) {
                                    // Class.newInstance needs an accessible no-argument
                                    // constructor; any exception from it or from initialize() is
                                    // caught below.
                                    Module instance = entry.getModuleClass().newInstance();
                                    instance.initialize(context);
                                    // The instance is stored only after initialize() returns
                                    // normally, so a module that throws is never reachable through
                                    // getInstance().
                                    instances.put(entry.getModuleClass(), instance);
                                }
                            } catch (Exception e) {
                                // The warning text is prefix, module class and suffix, logged at
                                // level 5 with the exception; the loop then continues with the
                                // next entry.
                                String tag = ModuleRegistry.logTag;
                                StringBuilder builder = new StringBuilder();
                                String prefix;
                                {
                                    int i2 = SecureRandomSource2.value();
                                    short s1 = (short) (~27195 & i2 | ~i2 & 0x6a3b);
                                    int[] is = new int["".length()];
                                    CodePointIterator iterator = new CodePointIterator("");
                                    int i2x = 0;
                                    while (iterator.hasNext()) {
                                        int i3 = iterator.next();
                                        CharCodec codec = CharCodec.of(i3);
                                        int i4 = codec.lookup(i3);
                                        int i5 = s1;
                                        int i6 = s1;
                                        while (i6 != 0) {
                                            int i7 = i5 ^ i6;
                                            i6 = (i5 & i6) << 1;
                                            i5 = i7;
                                        }
                                        int i7 = (i5 & s1) + (i5 | s1);
                                        int i8 = i2x;
                                        while (i8 != 0) {
                                            int i9 = i7 ^ i8;
                                            i8 = (i7 & i8) << 1;
                                            i7 = i9;
                                        }
                                        is[i2x] = codec.encode(i4 - i7);
                                        int i9 = 1;
                                        while (i9 != 0) {
                                            int i10 = i2x ^ i9;
                                            i9 = (i2x & i9) << 1;
                                            i2x = i10;
                                        }
                                    }
                                    prefix = new String(is, 0, i2x);
                                }
                                StringBuilder withClass = builder.append(prefix).append(entry.getModuleClass());
                                String suffix;
                                {
                                    short s2 = (short) (ConstantSourceF.value() ^ 0x7e11);
                                    int i1x = ConstantSourceF.value();
                                    short s3 = (short) ((i1x | 0x32f7) & (~i1x | ~13047));
                                    int[] is = new int["".length()];
                                    CodePointIterator iterator = new CodePointIterator("");
                                    int i2x = 0;
                                    while (iterator.hasNext()) {
                                        int i3 = iterator.next();
                                        CharCodec codec = CharCodec.of(i3);
                                        int i4 = codec.lookup(i3);
                                        int i5 = i2x * s3 ^ s2;
                                        is[i2x] = codec.encode((i5 & i4) + (i5 | i4));
                                        i2x = (i2x & 1) + (i2x | 1);
                                    }
                                    suffix = new String(is, 0, i2x);
                                }
                                Logger4.logWithLevelThrowable(5, tag, withClass.append(suffix).toString(), e);
                            }
                        }

                        // The trackers are set up only after every entry has been tried; destroy()
                        // releases both.
                        ContextTracker.getInstance().registerContext(context);
                        ActivityLifecycleTracker.getInstance();
                    }
                }
                return null;
            }

            case 7: {
                // A copy taken under the instances lock, in insertion order, so callers can
                // iterate or modify the map freely.
                ArrayList<Module> instanceList = new ArrayList<Module>();
                synchronized (instances) {
                    instanceList.addAll(instances.values());
                }
                return instanceList;
            }

            default:
                return null;
        }
    }

    /**
     * Public access to the same switch; the caller supplies the code and any arguments the chosen
     * branch reads.
     */
    public Object dispatch(int i, Object... os) {
        return dispatchInternal(i, os);
    }
}
