/*
 * Wraps a Function1 so that invoking it feeds the argument to the delegate and then returns that
 * same argument, ignoring whatever the delegate returns.
 */
package app.util;

public final class DelegatingConsumer extends LambdaBase implements Function1 {
    public final Function1 delegate;
    public DelegatingConsumer(Function1 function) {
        super(1);
        this.delegate = function;
    }

    private Object dispatchImpl(int i, Object... args) {
        int selector = i % (0xc90034ea ^ SeedCipherState.value());
        switch (selector) {
            case 2325:
                // On the matching remainder, args[0] is the value passed through.
                Object obj = args[0];
                this.delegate.invoke(obj);
                return obj;
            // Other remainders go to LambdaBase's dispatch with the reduced selector, not the raw
            // code.
            default:
                return super.dispatch(selector, args);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return dispatchImpl(156344, obj);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}
