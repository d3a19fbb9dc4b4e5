/*
 * Wraps a ResumableTask so that running this task resumes it. handle resumes the task on remainder
 * 1 and passes every other reduced code to the superclass dispatch.
 */
package app.util;

/**
 * A task whose run step resumes the wrapped task.
 */
public class DelegatingTask extends ClientBaseTask {
    public final ResumableTask task;

    public DelegatingTask(TaskContext taskContext, ResumableTask task) {
        super();

        this.task = task;
    }

    private Object handle(int code, Object... args) {
        int reduced = code % (0xc90034ea ^ DispatchKey.value());
        switch (reduced) {
            case 1:
                task.resume();
                return null;
            default:
                // The superclass gets the reduced code, not the original one.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public void run() {
        handle(53111);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
