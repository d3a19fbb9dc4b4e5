/*
 * Thread factory whose threads all join one ThreadGroup named at construction. newThread passes
 * the runnable through dispatchCall. In the handled case, the thread is named from the group name,
 * a decoded string and its id, and is given the stored priority. An id that no case handles yields
 * null.
 */
package app.util;

import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory3 implements ThreadFactory {
    public final ThreadGroup group;
    public final int priority;

    public NamedThreadFactory3(String name, int priority) {
        group = new ThreadGroup(name);
        this.priority = priority;
    }

    private Object dispatchCall(int id, Object... args) {
        switch (id % (0xc90034ea ^ SeedCipherState.value())) {
            case 2680:
                Runnable runnable = (Runnable) args[0];
                Thread thread = new Thread(group, runnable);
                int seed = SecureRandomSource2.next();
                // getId differs for every live thread, so names stay distinct even though the
                // group name and decoded part repeat.
                thread.setName(group.getName() + StringDecoder.decode("", (short) (~31474 & seed | ~seed & 0x7af2), (short) (SecureRandomSource2.next() ^ 15808)) + thread.getId());
                // setPriority throws IllegalArgumentException outside Thread.MIN_PRIORITY to
                // MAX_PRIORITY, and it lowers the value to the group's maximum priority if that is
                // smaller.
                thread.setPriority(priority);
                return thread;
        }
        return null;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return (Thread) dispatchCall(135455, runnable);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchCall(id, args);
    }
}
