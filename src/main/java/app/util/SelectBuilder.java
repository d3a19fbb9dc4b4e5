package app.util;

/**
 * A select expression that its clauses register in: internalResult holds the result that a clause
 * gave while registering, NO_RESULT until then.
 */
public abstract class SelectBuilder<R> implements RegistrationState<R>, Action2<R> {
    Object internalResult = SelectConstants.access$getNO_RESULT$p();

    public static Object access$getInternalResult$p(SelectBuilder<?> select) {
        return select.internalResult;
    }
}
