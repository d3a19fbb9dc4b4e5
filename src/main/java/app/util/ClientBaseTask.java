package app.util;

/**
 * A unit of work that a host runs. Subclasses name their step run, execute, perform or stop (one
 * step under several names: each hands on to the next) and route their other calls through
 * dispatch (or dispatchOp).
 */
public abstract class ClientBaseTask implements Runnable {
    @Override
    public void run() {
        execute();
    }

    public void execute() {
        perform();
    }

    public void perform() {
        stop();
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
