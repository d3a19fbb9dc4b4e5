/*
 * Re-runs a data binding's pending bindings each time the observed lifecycle reaches ON_START. The
 * observer holds only a weak reference to the binding, so it does not keep the binding alive. Once
 * the binding has been collected, start events do nothing. onStart reaches this work through the
 * dispatch switch by code.
 */
package app.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.ref.WeakReference;

public class LifecycleBindingObserver implements LifecycleSource {


    public final WeakReference<ViewDataBinding> ref;

    public LifecycleBindingObserver(ViewDataBinding binding, ReferenceFactory2 factory) {
        ref = new WeakReference<>(binding);
    }


    private Object dispatch(int code, Object... args) {
        code = code % (0xc90034ea ^ DispatchKey.value());
        switch (code) {
            case 1:
                ViewDataBinding binding = ref.get();
                if (binding != null)
                    binding.executePendingBindings();
            default:
                return null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        dispatch(339905);
    }

    public Object route(int code, Object... args) {
        return dispatch(code, args);
    }
}
