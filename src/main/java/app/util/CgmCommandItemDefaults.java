package app.util;

/**
 * What every coroutine context does the same way: combining with another context.
 */
public final class CgmCommandItemDefaults {
    private CgmCommandItemDefaults() {
    }

    /** The elements of context added to those of left; the interceptor, if any, stays last. */
    public static CgmCommandItem plus(CgmCommandItem left, CgmCommandItem context) {
        if (context == EmptyContext.INSTANCE) {
            return left;
        }
        return context.fold(left, MapMergeFunction.INSTANCE);
    }
}
