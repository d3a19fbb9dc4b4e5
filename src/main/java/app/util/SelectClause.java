package app.util;

public interface SelectClause<Q> extends SelectClause3 {
    @Override
    RegistrationHandler<RegistrationState<?>, Object, Object, Function1<
            Throwable, VoidResult>> getOnCancellationConstructor();

    @Override
    RegistrationHandler<Object, Object, Object, Object> getProcessResFunc();

    @Override
    RegistrationHandler<Object, RegistrationState<?>, Object, VoidResult> getRegFunc();

    @Override
    Object getClauseObject();

    @Override
    Object invoke(int op, Object... args);
}
