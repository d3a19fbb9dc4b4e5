/*
 * Static helpers that pass either a select-builder clause registration or a timeout registration
 * through one shared router, which picks the action from an integer selector and unpacks the
 * arguments from varargs.
 */
package app.util;

public final class ClauseSelectorKt {
    // Runs the branch picked by the encoded selector.
    public static Object route(int i, Object... objArr) {
        // The selector is reduced modulo a divisor computed at run time from
        // ConstantsHolder.value(); unmatched results do nothing and return null.
        switch (i % (0xc90034ea ^ ConstantsHolder.value())) {
            case 1:
                ((ClauseSelector) objArr[0]).invoke((Mapper) objArr[1], null, (BinaryFunction) objArr[2]);
                break;
            case 2:
                SelectKt.onTimeout((ClauseSelector) objArr[0], (Long) objArr[1], (UnaryFunction) objArr[2]);
                break;
            default:
                return null;
        }
        return null;
    }

    public static <R, P, Q> void invoke(ClauseSelector<? super R> selectBuilder, Mapper<? super P, ? extends Q> mapper, BinaryFunction<? super Q, ? super ResumableCallback<? super R>, ? extends Object> binaryFunction) {
        route(84977, selectBuilder, mapper, binaryFunction);
    }

    public static <R> void onTimeout(ClauseSelector<? super R> selectBuilder, long j, UnaryFunction<? super ResumableCallback<? super R>, ? extends Object> function1) {
        // The timeout is boxed so that it fits route's Object varargs.
        route(79667, selectBuilder, Long.valueOf(j), function1);
    }
}
