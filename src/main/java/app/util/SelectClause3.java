package app.util;

/**
 * Exposes a select clause's object together with its registration, result-processing and
 * cancellation-constructor handlers, plus an invoke entry that takes a request code.
 */
public interface SelectClause3 {
    Object invoke(int request, Object... args);

    RegistrationHandler<Action2<?>, Object, Object, Function1<Throwable, Unit>> getOnCancellationConstructor();

    RegistrationHandler<Object, Object, Object, Object> getProcessResFunc();

    Object getClauseObject();

    RegistrationHandler<Object, Action2<?>, Object, Unit> getRegFunc();
}
