/*
 * Runs a wrapped Task2 as a ClientBaseTask: run() hands a fixed selector to dispatchImpl, and the
 * remainder of that selector decides whether the wrapped task's onRun is called or the superclass
 * dispatchOp handles it.
 */
package app.util;

public class ForwardingTask extends ClientBaseTask {
    public final Task2 mTask;

    /**
     * The host argument is accepted but not stored; only the task is kept.
     */
    public ForwardingTask(TaskHost host, Task2 task) {
        super();
        this.mTask = task;
    }

    @Override
    public void run() {
        dispatchImpl(111532);
    }

    private Object dispatchImpl(int n, Object... objects) {
        int flags = n % (0xc90034ea ^ SeedCipherState.mask());
        switch (flags) {
            case 1:
                this.mTask.onRun();
                return null;
            default:
                // The superclass receives the reduced remainder, not the original selector.
                return super.dispatchOp(flags, objects);
        }
    }

    @Override
    public Object dispatchOp(int n, Object... objects) {
        return dispatchImpl(n, objects);
    }
}
