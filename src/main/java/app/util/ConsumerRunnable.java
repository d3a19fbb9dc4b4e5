/*
 * Defers a single consumer.accept(arg) call until run is invoked, so the pair can be handed to
 * anything that accepts a Runnable.
 */
package app.util;

public class ConsumerRunnable implements Runnable
{
    public final ValueCallback consumer;
    public final Object arg;

    public ConsumerRunnable(CallableResultPoster p_resultPosterFactory, ValueCallback consumer, Object arg)
    {
        this.consumer = consumer;
        this.arg = arg;
    }

    private Object runImpl(int selector, Object... args)
    {
        switch (selector % (0xC90034EA ^ SeedCipherState.constantValue()))
        {
            case 3724:
                consumer.accept(arg);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run()
    {
        // No extra arguments are passed because the accept case uses only the stored consumer and
        // arg.
        runImpl(417982);
    }

    public Object dispatch(int selector, Object... args)
    {
        return runImpl(selector, args);
    }

}
