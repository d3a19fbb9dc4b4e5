/*
 * Handles tasks a thread pool rejects: after the base discard, it asks the owning KeyedExecutor
 * for the Task2 behind the rejected runnable and, if one is found, removes it from the executor's
 * futures map, releases it and runs it on the rejecting thread through a ForwardingTask. Both
 * public entry points pass through handle.
 */
package app.util;

import java.util.concurrent.ThreadPoolExecutor;

public class DiscardAndRunPolicy extends ThreadPoolExecutor.DiscardPolicy implements TaskHost {

    public final KeyedExecutor owner;

    DiscardAndRunPolicy(KeyedExecutor keyedExecutor) {
        owner = keyedExecutor;
    }

    // Routes an operation code to its implementation.
    private Object handle(int opcode, Object...args) {
        // The divisor is the constant XOR SeedCipherState.get(), so which case a given code
        // reaches depends on that value.
        switch (opcode % (0xc90034ea ^ SeedCipherState.get())) {
            case 3581:
                Runnable r = (Runnable)args[0];
                ThreadPoolExecutor e = (ThreadPoolExecutor)args[1];
                // The inherited discard policy drops the runnable without running it.
                super.rejectedExecution(r, e);
                Task2 task = KeyedExecutor.taskOf(owner, r);
                if (task != null) {
                    // The removal holds the map's own monitor, so the task leaves the futures map
                    // before it is stopped and run.
                    synchronized (KeyedExecutor.getFuturesByTask(owner)) {
                        KeyedExecutor.getFuturesByTask(owner).remove(task);
                    }
                    KeyedExecutor.releaseTaskOf(owner, task);
                    // Runs synchronously on the thread that triggered the rejection, not on a pool
                    // thread.
                    new ForwardingTask(this, task).run();
                    return null;
                } else {
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
        handle(0x689AD, r, e);
    }

    public Object dispatch(int opcode, Object...args) {
        return handle(opcode, args);
    }
}
