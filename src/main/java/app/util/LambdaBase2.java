package app.util;

/**
 * A list node that is also a handler, invoked with the cause when the job it waits on completes.
 * Subclasses override the invoke they need and take the indexed calls through dispatch or
 * dispatchCall (both names are used).
 */
public abstract class LambdaBase2 extends ListNode implements Function1 {

    public final int arity;

    public LambdaBase2() {
        this(1);
    }

    public LambdaBase2(int arity) {
        this.arity = arity;
    }

    @Override
    public Object invoke(Object cause) {
        invoke((Throwable) cause);
        return Unit.INSTANCE;
    }

    public void invoke(Throwable cause) {
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }

    public Object dispatchCall(int code, Object... args) {
        return null;
    }
}
