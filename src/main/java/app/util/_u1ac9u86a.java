package app.util;

/** The owner a StateRecord (a transaction step) is recorded for: the highest lifecycle state it may reach. */
public class _u1ac9u86a {
    public LifecycleState mMaxState = LifecycleState.RESUMED;
}
