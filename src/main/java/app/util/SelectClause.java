/*
 * Narrows the accessor return types inherited from SelectClause3 to specific RegistrationHandler
 * shapes, and keeps the clause object and the integer-coded invoke entry point.
 */
package app.util;

public interface SelectClause<Q> extends SelectClause3 {
    @Override
    RegistrationHandler<Action2<?>, Object, Object, Function1<
            Throwable, Unit>> getOnCancellationConstructor();

    @Override
    RegistrationHandler<Object, Object, Object, Object> getProcessResFunc();

    @Override
    RegistrationHandler<Object, Action2<?>, Object, Unit> getRegFunc();

    @Override
    Object getClauseObject();

    @Override
    Object invoke(int op, Object... args);
}
