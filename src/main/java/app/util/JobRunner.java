package app.util;

/**
 * The hooks that the launch instrumentation calls before an activity or service is started. The
 * app ships no such instrumentation, so no hook has work to do; callers ignore a failing hook.
 */
public final class JobRunner {

    private JobRunner() {
    }

    public static void runPending() {
    }

    public static void run() {
    }

    public static void ensureReady() {
    }

    public static void verify() {
    }
}
