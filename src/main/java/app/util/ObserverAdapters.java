/*
 * Picks an adapter by type: a LifecycleHandler goes into a LifecycleEventForwarder, a bare
 * StateChangeListener2 is returned itself, and anything else has its OnLifecycleEvent methods
 * found by reflection and called by a ListenerRegistry per event.
 */
package app.util;

import androidx.lifecycle.OnLifecycleEvent;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/** Turns any lifecycle observer into one that is told of each event. */
public final class ObserverAdapters {
    private ObserverAdapters() {
    }

    public static StateChangeListener2 lifecycleEventObserver(Object observer) {
        boolean listener = observer instanceof StateChangeListener2;
        // The handler check comes first, so an observer of both kinds goes to the forwarder, which
        // also receives it as a listener.
        if (observer instanceof LifecycleHandler) {
            return new LifecycleEventForwarder((LifecycleHandler) observer, listener ? (StateChangeListener2) observer : null);
        }
        if (listener) {
            return (StateChangeListener2) observer;
        }
        // methods annotated with the event they handle
        Map<ListenerMethod, LifecycleEvent> methods = new HashMap<>();
        // Only methods declared on the observer's own class are seen, not inherited ones;
        // setAccessible lets private handlers be called.
        for (Method method : observer.getClass().getDeclaredMethods()) {
            OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
            if (annotation != null) {
                method.setAccessible(true);
                methods.put(new ListenerMethod(method.getParameterTypes().length, method), LifecycleEvent.valueOf(annotation.value().name()));
            }
        }
        ListenerRegistry registry = new ListenerRegistry(methods);
        return new StateChangeListener2() {
            @Override
            public void onStateChanged(LifecycleHost host, LifecycleEvent event) {
                registry.handleEvent(host, event, observer);
            }

            @Override
            public Object dispatch(int opcode, Object... args) {
                return null;
            }
        };
    }
}
