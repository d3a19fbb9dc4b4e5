package app.util;

/**
 * An operation on an affected object that is prepared, decided once and then completed: the
 * decision is null on success or the failure the preparation returned.
 */
public abstract class OpBase<T> extends NamedObject {
    private static final Object NO_DECISION = new Object();

    private volatile Object consensus = NO_DECISION;

    public abstract Object prepare(T affected);

    public abstract void complete(T affected, Object failure);

    @Override
    public OpBase<?> getAtomicOp() {
        return this;
    }

    public final boolean isDecided() {
        return consensus != NO_DECISION;
    }

    // Keeps the first decision made.
    public final synchronized Object decide(Object decision) {
        if (consensus == NO_DECISION) {
            consensus = decision;
        }
        return consensus;
    }

    @Override
    public final Object perform(Object affected) {
        Object decision = consensus;
        if (decision == NO_DECISION) {
            decision = decide(prepare((T) affected));
        }
        complete((T) affected, decision);
        return decision;
    }

    public Object invokeOp(int i, Object... args) {
        return dispatch(i, args);
    }
}
