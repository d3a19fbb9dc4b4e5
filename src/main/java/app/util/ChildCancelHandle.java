/*
 * Interface pairing disposal with a boolean childCancelled(Throwable) check, access to the parent
 * Job and integer-keyed invoke.
 */
package app.util;

public interface ChildCancelHandle extends Disposable2 {
    boolean childCancelled(Throwable th);

    @Override
    void dispose();

    Job getParent();

    @Override
    Object invoke(int methodId, Object... args);
}
