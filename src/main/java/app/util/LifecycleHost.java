/*
 * Declares a lifecycle getter plus a dispatch method taking a code and arguments.
 */
package app.util;

public interface LifecycleHost {
    HostLifecycle getLifecycle();

    Object seedBase(int i, Object... objArr);
}
