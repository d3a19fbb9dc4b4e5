/*
 * Holds one shared list of classes and, in each registry object, one instance per listed class,
 * built in the constructor and keyed by class in insertion order. register and unregister change
 * the list under its lock. A registry only gets instances for classes listed when it was
 * constructed, and getInstance looks those up.
 */
package app.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ComponentRegistry {

    private static final List<Class<?>> registeredClasses = new ArrayList<>();
    private final String tag = ComponentRegistry.class.getSimpleName();
    private final Map<Class<?>, Object> instances = new LinkedHashMap<>();

    public ComponentRegistry() {
        ArrayList<Class<?>> snapshot;
        synchronized (ComponentRegistry.registeredClasses) {
            // Copying under the lock lets constructors run without holding it, so register calls
            // on other threads are not blocked.
            snapshot = new ArrayList<>(ComponentRegistry.registeredClasses);
        }
        for (Class<?> cls : snapshot) {
            try {
                // This needs an accessible no-argument constructor; on failure the error is logged
                // and getInstance returns null for that class.
                Object instance = cls.newInstance();
                synchronized (this.instances) {
                    this.instances.put(cls, instance);
                }
            } catch (Exception e) {
                String prefix = CryptoUtils.transformString("", (short) (SeedSource.value() ^ 0xffffb0a8));
                int seed = NumberSource.value();
                Logger4.logWithLevelThrowable(5, this.tag, prefix + cls + NameDecoder.decodeFirst("", (short) (~-21175 & seed | ~seed & ~0x52b6)), e);
            }
        }
    }

    public static void register(Class<?> cls) {
        if (cls == null) {
            return;
        }
        synchronized (registeredClasses) {
            // A class added twice is built twice, and the later instance replaces the earlier one
            // in the map.
            registeredClasses.add(cls);
        }
    }

    public static void unregister(Class<?> cls) {
        if (cls == null) {
            return;
        }
        synchronized (registeredClasses) {
            registeredClasses.remove(cls);
        }
    }

    public Object getInstance(Class<?> cls) {
        if (cls == null) {
            return null;
        }
        synchronized (this.instances) {
            return this.instances.get(cls);
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return null;
    }
}
