package app.util;

/**
 * Removes its key from the owner's pending and active collections when run.
 */
public class RemoveTask implements Runnable {
    public final RequestKey key;public final RequestRegistry owner;

    public RemoveTask(RequestRegistry o, RequestKey k) {
        owner = o;
        key = k;
    }

    // Dispatches on the selector modulo a seed-derived divisor.
    private Object handleRemove(int selector, Object... args) {
        switch (selector % (0xc90034ea ^ SeedCipherState.seedValue())) {
            case 3724:
                RemoveTask removeTask = this;
        		removeTask.owner.pending.remove(removeTask.key);
        		removeTask.owner.active.remove(removeTask.key);
        		return null;
        }
        return null;
    }

    @Override
    public void run() {
        handleRemove(221475);
    }

    public Object invoke(int opcode, Object... args) {
        return handleRemove(opcode, args);
    }
}
