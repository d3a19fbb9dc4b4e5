/*
 * Supplies a typed service object for a given Android IBinder and offers a selector-based dispatch
 * entry point.
 */
package app.util;

import android.os.IBinder;

public interface ServiceProvider<S> {
   S getService(IBinder binder);

   Object dispatch(int selector, Object... args);
}
