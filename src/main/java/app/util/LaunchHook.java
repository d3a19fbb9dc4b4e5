package app.util;

/**
 * The hook that the launch instrumentation calls before an activity is started. The app ships no
 * such instrumentation, so the hook has no work to do; callers ignore a failing hook.
 */
public final class LaunchHook {

    private LaunchHook() {
    }

    public static void run() {
    }
}
