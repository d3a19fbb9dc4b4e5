/*
 * A one-argument function that cancels a held ListenableFuture without interrupting a running
 * task. It ignores the Throwable it is passed and returns Unit.
 */
package app.util;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureCanceller extends Lambda implements Function1 {
    public final ListenableFuture $future;

    public FutureCanceller(ListenableFuture listenableFuture) {
        super(1);
        this.$future = listenableFuture;
    }

    @Override
    public Object dispatch(int primary, Object... args) {
        int selector = primary % (0xc90034ea ^ CurrencyRepository.getField4());
        switch (selector) {
            case 2325:
                return invoke(args[0]);
            default:
                // Other selectors go to the superclass dispatch with the reduced selector, not the
                // original primary.
                return super.dispatch(selector, args);
        }
    }

    @Override
    public Object invoke(Object arg) {
        Throwable cause = (Throwable) arg;
        // Passing false lets a task that has already started run to completion while the future is
        // marked cancelled.
        this.$future.cancel(false);
        return Unit.INSTANCE;
    }
}
