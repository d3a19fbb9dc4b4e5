/*
 * Runs a Task2 when executed, by routing run through runImpl to task.start.
 */
package app.util;

public class RunnableDelegate extends ClientBaseTask {
    public final Task2 task;

    public RunnableDelegate(KeyedExecutor keyedExecutor, Task2 taskManager) {
        // Only the task is kept; the executor argument is not stored.
        this.task = taskManager;
    }

    @Override
    public void run() {
        runImpl(509857);
    }

    private Object runImpl(int i, Object... args) {
        int w = i % (0xc90034ea ^ SeedCipherState.value());
        switch (w) {
            case 1:
            // A remainder of 1 starts the task, while every other remainder goes to the superclass
            // dispatch.
            task.start();
                return null;
            default:
                return super.dispatch(w, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return runImpl(i, args);
    }}
