/*
 * Routes BiFunction calls on a stored target to a FutureHelper failure handler picked by kind.
 */
package app.util;

import java.util.function.BiFunction;

public final class BiFunctionAdapter implements BiFunction {

    public final int kind;
    public final Object target;

    public BiFunctionAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private Object applyByKind(Object obj, Object obj2) {
        // Nonzero kind casts target to BinaryFunction for functionFailed; zero casts it to
        // JobHandle for jobFailed; obj2 must be a Throwable or null.
        return this.kind != 0 ? FutureHelper.functionFailed((BinaryFunction) this.target, obj, (Throwable) obj2) : FutureHelper.jobFailed((JobHandle) this.target, obj, (Throwable) obj2);
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        return applyByKind(obj, obj2);
    }
}
