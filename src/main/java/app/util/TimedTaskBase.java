package app.util;

/**
 * A task that runs at a set time (in elapsed real time).
 */
public abstract class TimedTaskBase implements Runnable {

    public final long startRealTime;

    protected TimedTaskBase(long startRealTime) {
        this.startRealTime = startRealTime;
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
