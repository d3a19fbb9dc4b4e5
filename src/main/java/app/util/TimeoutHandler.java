package app.util;

/**
 * Selects a select expression's timeout clause once the time is up.
 */
public final class TimeoutHandler implements Runnable {

    public final RegistrationState select;
    public final DelayedDisposer clause;

    public TimeoutHandler(RegistrationState select, DelayedDisposer clause) {
        this.select = select;
        this.clause = clause;
    }

    @Override
    public void run() {
        select.trySelect(clause, Unit.INSTANCE);
    }
}
