package app.util;

/**
 * One of the start-up steps the application runs at creation, after its hidden start-up call;
 * nothing in the program gives it work of its own.
 */
public final class ScheduledTask {

    private ScheduledTask() {
    }

    public static void run() {
    }
}
