/*
 * A one-argument callback that, when invoked, copies the completed result of a Deferred into a
 * CompletableFuture, or its failure as an exceptional completion. invoke and dispatch both route
 * through one op switch, and ops it does not handle fall through to FunctionBase.
 */
package app.util;

import java.util.concurrent.CompletableFuture;

final public class FutureCompleter extends FunctionBase implements Function1 {
    public final Deferred source;
    public final CompletableFuture future;

    FutureCompleter(CompletableFuture future2, Deferred deferred) {
            super(1);
            this.future = future2;
            this.source = deferred;
        }

    private Object $$$invokeOp(int op, Object... args) {
        int reduced = op % (0xc90034ea ^ SeedCipherState.value());
        switch (reduced) {
            case 2325: {
                // The Throwable argument is not used; the outcome is read from the Deferred
                // instead.
                Throwable ignored = (Throwable)args[0];

                // Anything getCompleted throws becomes the future's exceptional completion rather
                // than escaping the callback.
                try {
                    this.future.complete(this.source.getCompleted());
                } catch (Throwable e) {
                    this.future.completeExceptionally(e);
                }
                return (Object)Unit.INSTANCE;
            }
        }
        return super.dispatch(reduced, args);
    }

    @Override
    public Object invoke(Object value) {
        return (Object)this.$$$invokeOp(358162, value);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return this.$$$invokeOp(op, args);
    }
}
