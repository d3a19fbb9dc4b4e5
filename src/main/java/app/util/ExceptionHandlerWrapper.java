/*
 * Adapts a two-argument function into an exception handler tied to a parent context.
 * handleException forwards the item and the throwable through a numeric dispatch to the function,
 * and unhandled codes fall through to the superclass.
 */
package app.util;

public final class ExceptionHandlerWrapper extends ContextElement2 implements ProviderSpi
{
    public final BinaryFunction<CgmCommandItem, Throwable, Unit> $handler;

    public ExceptionHandlerWrapper(final BinaryFunction<? super CgmCommandItem, ? super Throwable, Unit> handler, final ParentContext parentContext) {
        super(parentContext);
        // The cast only drops the wildcard bounds; a function that accepts supertypes of
        // CgmCommandItem and Throwable can take those exact types.
        this.$handler = (BinaryFunction<CgmCommandItem, Throwable, Unit>)handler;
    }

    @Override
    public void handleException(final CgmCommandItem cgmCommandItem, final Throwable t) {
        this.dispatchImpl(235792, cgmCommandItem, t);
    }

    private Object dispatchImpl(final int n, final Object... array) {
        final int code = n % (0xc90034ea ^ ConstantsHolder.key());
        switch (code) {
            default: {
                return super.dispatch(code, array);
            }
            case 2108: {
                // The function's Unit result is discarded.
                this.$handler.invoke((CgmCommandItem)array[0], (Throwable)array[1]);
                return null;
            }
        }
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.dispatchImpl(n, array);
    }
}
