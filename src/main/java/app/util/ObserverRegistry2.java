/*
 * Singleton registry that links event names to ResultHandler observers through two ListMultiMaps:
 * names to observer refs, and observer refs to names. Handlers are stored wrapped in ObserverRef.
 * Lookups and removals build a new ObserverRef around the same handler, so matching depends on
 * ObserverRef equality. Mutations and queries lock the instance. notifyEvent fetches the handlers
 * for an item's name and posts one ActionRunnerAdapter per handler to the ServiceRegistry worker.
 * Every public method forwards a constant selector to a dispatcher keyed by its remainder.
 */
package app.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ObserverRegistry2 {

    /**
     * Adds and removals update this map and namesByObserver together; only the pruning in
     * getObservers touches this map alone.
     */
    public final ListMultiMap<String, ObserverRef<ResultHandler<?>>> observersByName = new ListMultiMap<>();
    public final ListMultiMap<ObserverRef<ResultHandler<?>>, String> namesByObserver = new ListMultiMap<>();
    public static ObserverRegistry2 instance;

    public static ObserverRegistry2 getInstance() {
        return (ObserverRegistry2) ObserverRegistry2.dispatchSingleton(100919);
    }

    public static void clearInstance() {
        ObserverRegistry2.dispatchSingleton(393025);
    }

    /**
     * Remainder 10 creates the instance on first use and returns it; 11 empties and drops it; both
     * run under the class lock, and other remainders return null.
     */
    public static Object dispatchSingleton(int i, Object... args) {
        int d = i % (0xc90034ea ^ SeedCipherState.seedValue());

        switch (d) {
            case 10:
            case 11:
            {
                synchronized (ObserverRegistry2.class) {
                    switch (d) {
                        case 10:
                            if (instance == null) {
                                instance = new ObserverRegistry2();
                            }
                            return instance;
                        case 11:
                            if (instance != null) {
                                // The maps are emptied before the reference is dropped, so callers
                                // still holding the old instance find no observers.
                                instance.clearAll();
                                instance = null;
                            }
                    }
                    return null;
                }
            }

            default:
        }
        return null;
    }

    private ObserverRegistry2() {
    }

    // addObserverForName
    public void addObserverForName(String name, ResultHandler<?> handler) {
        dispatchRegistry(79669, name, handler);
    }

    // removeAllFor
    public void removeAllFor(String name) {
        dispatchRegistry(175266, name);
    }

    // removeObserverForName
    public void removeObserverForName(String name, ResultHandler<?> handler) {
        dispatchRegistry(228379, name, handler);
    }

    // removeObserver
    public void removeObserver(ResultHandler<?> handler) {
        dispatchRegistry(244308, handler);
    }

    // getObservers
    public List<ResultHandler<?>> getObservers(String name) {
        return (List) dispatchRegistry(504552, name);
    }

    // countObservers
    public int countObservers(String name) {
        return (Integer) dispatchRegistry(265555, name);
    }

    public void clearAll() {
        dispatchRegistry(462065);
    }

    public void notifyEvent(NamedItem value) {
        dispatchRegistry(100910, value);
    }

    private Object dispatchRegistry(int i, Object... args) {
        int d = i % (0xc90034ea ^ SeedCipherState.seedValue());

        switch (d) {
            case 1: {
                NamedItem value = (NamedItem) args[0];

                // A null item is ignored; getObservers returns a fresh list, so the posting loop
                // is not affected by later registrations.
                if (value != null) {
                    List<ResultHandler<?>> observers = getObservers(value.getName());

                    for (ResultHandler<?> observer : observers) {
                        // Each handler runs on the worker rather than on the calling thread.
                        ServiceRegistry.getInstance().postToWorker(new ActionRunnerAdapter(this, observer, value));
                    }
                }
                return null;
            }

            case 2: {
                ResultHandler<?> handler = (ResultHandler<?>) args[0];

                synchronized (this) {
                    if (handler != null) {
                        ObserverRef<ResultHandler<?>> wr = new ObserverRef<>(handler);
                        // A new ObserverRef around the handler serves as the key, so the names
                        // found are those registered for an equal ref.
                        List<String> names = namesByObserver.getValues(wr);

                        for (String name : names) {
                            observersByName.removeEntry(name, wr);
                        }
                        namesByObserver.removeKey(wr);
                    }
                    return null;
                }
            }

            case 3: {
                String name = (String) args[0];

                synchronized (this) {
                    // TextUtils.isEmpty is true for null as well as "", so both are ignored.
                    if (!TextUtils.isEmpty(name)) {
                        List<ObserverRef<ResultHandler<?>>> observers = observersByName.getValues(name);

                        for (ObserverRef<ResultHandler<?>> o : observers) {
                            namesByObserver.removeEntry(o, name);
                        }
                        observersByName.removeKey(name);
                    }
                    return null;
                }
            }

            case 4: {
                String name = (String) args[0];
                ResultHandler<?> observer = (ResultHandler<?>) args[1];

                synchronized (this) {
                    if (!TextUtils.isEmpty(name) && observer != null) {
                        ObserverRef<ResultHandler<?>> o = new ObserverRef<>(observer);
                        // A second registration of the same handler under the same name is
                        // ignored, so each pair appears once in each map.
                        if (!observersByName.containsEntry(name, o)) {
                            observersByName.put(name, o);
                            namesByObserver.put(o, name);
                        }
                    }
                    return null;
                }
            }

            case 5: {
                String name = (String) args[0];

                synchronized (this) {
                    int count;

                    // The count includes refs whose handler is gone, since, unlike getObservers,
                    // this branch does not prune.
                    if (TextUtils.isEmpty(name)) {
                        count = 0;
                    } else {
                        List<ObserverRef<ResultHandler<?>>> list = observersByName.getValues(name);

                        count = list.size();
                    }
                    return count;
                }
            }

            case 6: {
                String name = (String) args[0];
                ResultHandler<?> observer = (ResultHandler<?>) args[1];

                synchronized (this) {
                    if (!TextUtils.isEmpty(name)) {
                        ObserverRef<ResultHandler<?>> o = new ObserverRef<>(observer);
                        observersByName.removeEntry(name, o);
                        namesByObserver.removeEntry(o, name);
                    }
                    return null;
                }
            }

            case 7: {
                String name = (String) args[0];

                synchronized (this) {
                    // Empty or null names get the immutable empty list; otherwise the caller gets
                    // a new ArrayList.
                    if (TextUtils.isEmpty(name)) {
                        return Collections.emptyList();
                    }
                    List<ResultHandler<?>> result = new ArrayList<>();
                    List<ObserverRef<ResultHandler<?>>> list = observersByName.getValues(name);

                    for (Iterator<ObserverRef<ResultHandler<?>>> it = list.iterator(); it.hasNext(); ) {
                        ObserverRef<ResultHandler<?>> wr = it.next();
                        ResultHandler<?> observer = wr.get();

                        // Refs whose get returns null are removed through the iterator of the list
                        // that getValues returned, and are left out of the result.
                        if (observer == null) {
                            it.remove();
                        } else {
                            result.add(observer);
                        }
                    }
                    return result;
                }
            }

            case 8: {
                synchronized (this) {
                    observersByName.clear();
                    namesByObserver.clear();
                    return null;
                }
            }
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return dispatchRegistry(i, args);
    }
}
