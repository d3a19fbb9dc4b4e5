/*
 * Lets a throwable type return a copy of its own type, and adds dispatch by numeric id.
 */
package app.util;

public interface SelfCopyable<T extends Throwable & SelfCopyable<T>> {
    T createCopy();
    Object dispatch(int id, Object... args);
}
