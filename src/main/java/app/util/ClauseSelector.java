package app.util;

/**
 * Builds a select expression: each clause registered here may complete the select, and its block
 * then runs with the clause's result.
 */
public interface ClauseSelector<R> {
    <P, Q> void invoke(Mapper<? super P, ? extends Q> clause, P param,
            BinaryFunction<? super Q, ? super ResumableCallback<? super R>, ? extends Object> block);

    void invoke(ClauseSelect clause, Function1<? super ResumableCallback<? super R>, ? extends Object> block);
}
