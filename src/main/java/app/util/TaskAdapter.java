/*
 * Wraps a Task2 as a ClientBaseTask whose run method calls the wrapped task's onRun.
 */
package app.util;

public class TaskAdapter extends ClientBaseTask {
    public final Task2 task;

    public TaskAdapter(ClientHost clientHost, Task2 task) {
        super();
        this.task = task;
    }

    @Override
    public void run() {
        this.task.onRun();
    }
}
