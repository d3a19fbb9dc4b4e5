/*
 * Describes a select clause that produces no value. It holds the object the select waits on and
 * the function that registers a select on it, and hands them out through the ClauseSelect getters.
 * Result processing is fixed to NoOpTripleAction.INSTANCE, and the cancellation handler is kept
 * only when the caller supplied one.
 */
package app.util;

/**
 * A select clause that gives no value (joining a job, a timeout): regFunc registers the select on
 * the clause object, and the result is always null.
 */
public final class SelectClause0Impl implements ClauseSelect {
    public final Object clauseObject;
    public final RegistrationHandler<Object, Action2<?>, Object, Unit> regFunc;
    public final RegistrationHandler<Action2<?>, Object, Object, Function1<Throwable, Unit>> onCancellationConstructor;

    public SelectClause0Impl(Object clauseObject, RegistrationHandler regFunc, RegistrationHandler onCancellationConstructor,
            int defaults, Object marker) {
        this.clauseObject = clauseObject;
        this.regFunc = regFunc;
        // When the value-4 bit of defaults is set, the handler counts as left out and is stored as
        // null, whatever argument was passed.
        this.onCancellationConstructor = (defaults & 4) != 0 ? null : onCancellationConstructor;
    }

    @Override
    public Object getClauseObject() {
        return clauseObject;
    }

    @Override
    public RegistrationHandler<Object, Action2<?>, Object, Unit> getRegFunc() {
        return regFunc;
    }

    @Override
    public RegistrationHandler<Object, Object, Object, Object> getProcessResFunc() {
        return NoOpTripleAction.INSTANCE;
    }

    @Override
    public RegistrationHandler<Action2<?>, Object, Object, Function1<Throwable, Unit>> getOnCancellationConstructor() {
        return onCancellationConstructor;
    }

    /**
     * invoke and dispatch answer every code with null.
     */
    @Override
    public Object invoke(int request, Object... args) {
        return null;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return null;
    }
}
