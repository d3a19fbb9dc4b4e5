/*
 * Callback object that, when invoked, resumes completion by passing its four captured values to
 * ContinuationOwner.continueCompleting; the Throwable it receives is not used.
 */
package app.util;

public final class CompletionContinuation extends Lambda2 {
    public final ContinuationOwner owner;
    public final ChildHandleState state;
    public final ChildHandleNode frame;
    public final Object result;

    public CompletionContinuation(ContinuationOwner owner, ChildHandleState state, ChildHandleNode frame, Object result) {
        this.owner = owner;
        this.state = state;
        this.frame = frame;
        this.result = result;
    }
    @Override
    public Object invoke(Object object) {
        // The untyped entry point casts its argument to Throwable, so a non-null argument of
        // another type throws ClassCastException; it then returns Unit.INSTANCE.
        this.invoke((Throwable)object);
        return Unit.INSTANCE;
    }

    @Override
    public void invoke(Throwable throwable) {
        ContinuationOwner.continueCompleting(this.owner, this.state, this.frame, this.result);
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return dispatchPrivate(method, args);
    }

    private Object dispatchPrivate(int method, Object... args) {
        int reduced = method % (0xc90034ea ^ ConstantsHolder.getValue());
        switch (reduced) {
            case 2325 -> {
                invoke((Throwable) args[0]);
                return Unit.INSTANCE;
            }
            case 15 -> {
                invoke((Throwable) args[0]);
                return null;
            }
        }
        // Ids other than 2325 and 15 go to the superclass, which receives the already reduced id.
        return super.dispatch(reduced, args);
    }
}
