package app.util;

/**
 * Runs the tasks handed to it.
 */
public final class TaskRunner {

    public static void execute(Task task) {
        task.run();
    }

    public static void execute(TaskRunner runner, Task3 task) {
        task.run();
    }
}
