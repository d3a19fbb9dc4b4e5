/*
 * Adapts a stored CgmCommandItem and Function1 to ResumableCallback. getContext returns the stored
 * item. resumeWith boxes its argument with ResultImpl.box_impl before invoking the function. Both
 * go through a numeric dispatcher whose other remainders return null.
 */
package app.util;

public final class ResumeContinuation implements ResumableCallback {
    public final CgmCommandItem $context;
    public final Function1 $resumeWith;

    public ResumeContinuation(CgmCommandItem context, Function1 resumeWith) {
        this.$context = context;
        this.$resumeWith = resumeWith;
    }

    @Override
    public CgmCommandItem getContext() { return (CgmCommandItem) unused(447442); }

    @Override
    public void resumeWith(Object obj) { unused(263942, obj); }

    private Object unused(int i, Object... p) {
        switch (i % (0xc90034ea ^ ConstantsHolder.getValue())) {
            case 1318:
                return this.$context;
            case 3703:
                this.$resumeWith.invoke(ResultImpl.box_impl(p[0]));
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatchCall(int i, Object... p) { return unused(i, p); }
}
