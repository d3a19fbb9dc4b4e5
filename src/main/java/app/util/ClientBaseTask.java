package app.util;

/**
 * A unit of work that a host runs, executes or performs, and may stop. Subclasses override the
 * step they do and route their other calls through dispatch (or dispatchOp).
 */
public abstract class ClientBaseTask implements Runnable {
    @Override
    public void run() {
    }

    public void execute() {
    }

    public void perform() {
    }

    public void stop() {
    }

    public Object dispatch(int selector, Object... args) {
        return null;
    }

    public Object dispatchOp(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
