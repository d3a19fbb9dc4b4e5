package app.util;

/**
 * AbstractCallbackFunction - Base with an Object and a Throwable invoke
 */
public abstract class AbstractCallbackFunction extends ListNode implements Function1 {

    @Override
    public Object dispatch(int selector, Object... options) {
        return super.dispatch(selector, options);
    }

    @Override
    public abstract Object invoke(Object value);
    public abstract void invoke(Throwable error);
}
