/*
 * Holds a TaskRunner and a Task3; run and dispatch both feed a key into one switch, whose case
 * 3724 passes the pair to TaskRunner.execute.
 */
package app.util;

public final class PendingRunnable implements Runnable {
    public final TaskRunner m_host;
    public final Task3 m_task;

    public PendingRunnable(final TaskRunner owner, final Task3 task) {
        m_host = owner;
        m_task = task;
    }

    private Object invoke(int key, Object... params) {
        // Only the remainder 3724 acts; any other remainder does nothing and returns null.
        switch (key % (0xc90034ea ^ SeedCipherState.value())) {
            case 3724: {
                TaskRunner.execute(m_host, m_task);

                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final void run() {
        invoke(439226);
    }

    public Object dispatch(final int key, final Object... params) {
        return invoke(key, params);
    }
}
