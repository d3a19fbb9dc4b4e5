/*
 * Pool contract: acquire takes an instance, release gives one back.
 */
package app.util;

public interface Pool<T> {
    T acquire();

    boolean release(T t);

    Object dispatchCommand(int i, Object... objArr);
}
