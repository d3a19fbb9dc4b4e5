package app.util;

/**
 * Select-clause contract that exposes a clause object and three registration handlers, for
 * cancellation, result processing and registration, plus a generic dispatch entry by integer id.
 */
public interface ClauseSelect extends SelectClause3 {
    Object dispatch(int id, final Object... args);

    @Override
    Object getClauseObject();

    @Override
    RegistrationHandler<Action2<?>, Object, Object, Function1<Throwable, Unit>> getOnCancellationConstructor();

    @Override
    RegistrationHandler<Object, Object, Object, Object> getProcessResFunc();

    @Override
    RegistrationHandler<Object, Action2<?>, Object, Unit> getRegFunc();
}
