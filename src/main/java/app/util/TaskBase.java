package app.util;

/**
 * A task of the coroutine scheduler: when it was submitted and the context it runs in.
 */
public abstract class TaskBase implements Runnable {

    public long submissionTime;
    public TaskContext taskContext;

    protected TaskBase(long submissionTime, TaskContext taskContext) {
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }

    public Object invoke(int code, Object... args) {
        return null;
    }
}
