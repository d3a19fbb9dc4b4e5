/*
 * Completes a CompletableFuture from a one-argument callback that receives either a Throwable or
 * null. invoke feeds its argument through completeImpl, and selectors not matched here go to
 * LambdaBase's dispatch with the already-reduced index.
 */
package app.util;

import java.util.concurrent.CompletableFuture;

public final class FutureCompleter2 extends LambdaBase implements UnaryFunction {
    public final CompletableFuture<UnitValue> future;

    FutureCompleter2(CompletableFuture<UnitValue> completableFuture) {
        super(1);
        this.future = completableFuture;
    }

    private Object completeImpl(int selector, Object... args) {
        int index = selector % (0xC90034EA ^ SeedCipherState.constantValue());
        switch (index) {
            case 2325:
                Throwable error = (Throwable) args[0];
                // A null error means success and completes the future with UnitValue.INSTANCE; any
                // other value fails it with that error. If the future is already done, neither
                // call changes it.
                if (error == null) {
                    this.future.complete(UnitValue.INSTANCE);
                } else {
                    this.future.completeExceptionally(error);
                }
                return UnitValue.INSTANCE;
            default:
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object invoke(Object o) {
        return completeImpl(342229, o);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return completeImpl(selector, args);
    }
}
