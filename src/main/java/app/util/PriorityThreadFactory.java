/*
 * Makes threads that all share the factory's name. Each thread sets its own priority before it
 * runs the task, because setThreadPriority with no thread id acts on the calling thread.
 */
package app.util;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/** Makes named threads that run at a given process priority. */
public class PriorityThreadFactory implements ThreadFactory {
    private final String name;
    private final int priority;

    public PriorityThreadFactory(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(() -> {
            Process.setThreadPriority(priority);
            runnable.run();
        }, name);
    }
}
