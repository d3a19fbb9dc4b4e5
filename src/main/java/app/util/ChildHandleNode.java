/*
 * Links a child job to its parent in a cancellation chain. Parent cancellation is pushed down to
 * the child, and the child reports its own cancellation up to the job that getJob returns. That
 * job comes from the ScanResultHandler superclass. Ids not handled here reach the superclass
 * handle with the reduced index, not the raw id.
 */
package app.util;

public final class ChildHandleNode extends ScanResultHandler implements ChildCancelHandle {
    public final ChildJob childJob;

    public ChildHandleNode(ChildJob childJob) {
        this.childJob = childJob;
    }

    // Routes member calls by an encoded id; unknown ids go to the superclass.
    private Object perform(int id, Object... args) {
        Object result = null;
        int index = id % (0xc90034ea ^ DispatchKey.value());
        switch (index) {
            case 15:
                // The child is handed the parent job so it can react to the parent's cancellation.
                childJob.parentCancelled(getJob());
                break;
            case 652: {
                Throwable cause = (Throwable) args[0];
                // The parent decides whether it takes the child's cause; childCancelled casts this
                // result to Boolean.
                result = getJob().childCancelled(cause);
                break;
            }
            case 1764:
                result = getJob();
                break;
            case 2325:
                invoke((Throwable) args[0]);
                // Unit gives the Object-returning invoke a value after the Throwable overload
                // runs.
                result = Unit.INSTANCE;
                break;
            default:
                return super.handle(index, args);
        }
        return result;
    }

    @Override
    public boolean childCancelled(Throwable th) {
        return (Boolean) perform(175915, th);
    }

    @Override
    public Job getParent() {
        return (Job) perform(341668);
    }

    @Override
    public Object invoke(Object obj) {
        return perform(44813, obj);
    }

    @Override
    public void invoke(Throwable th) {
        perform(169967, th);
    }

    @Override
    public Object handle(int id, Object... args) {
        return perform(id, args);
    }
}
