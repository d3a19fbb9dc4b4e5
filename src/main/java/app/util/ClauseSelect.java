package app.util;

public interface ClauseSelect extends SelectClause3 {
    @Override
    Object dispatch(int id, final Object... args);

    @Override
    Object getClauseObject();

    @Override
    Function3<SelectInstance<?>, Object, Object, Function1<Throwable, Unit>> getOnCancellationConstructor();

    @Override
    Function3<Object, Object, Object, Object> getProcessResFunc();

    @Override
    Function3<Object, SelectInstance<?>, Object, Unit> getRegFunc();
}
