package app.util;

/**
 * Timed task that runs the given runnable.
 */
public final class TimedRunnable extends TimedTaskBase {

    /**
     * Holds the value of the runnable property.
     */
    public final Runnable runnable;

    /**
     * Constructor.
     * 
     * @param startRealTime the time passed to the base task
     * @param runnable the runnable
     */
    public TimedRunnable(
            final long startRealTime,
            final Runnable runnable ) {
        super( startRealTime );
        this.runnable = runnable;
    }

    /**
     * Runs the runnable.
     */
    @Override
    public void run() {
        runnable.run();
    }

    /**
     * Obtains the string representation.
     * 
     * @return the result
     */
    @Override
    public String toString() {
        return super.toString() + runnable;
    }
}
