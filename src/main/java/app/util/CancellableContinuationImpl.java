/*
 * A cancellable continuation that resumes the given callback and keeps a ContinuationOwner whose
 * state decides the cancellation cause. Both overrides and the public dispatch pass through one
 * private switch keyed by the opcode's remainder, and any remainder the switch does not handle
 * goes on to the superclass.
 */
package app.util;

public final class CancellableContinuationImpl<T> extends CancellableContinuationImpl2<T> {

    public final ContinuationOwner owner;

    public CancellableContinuationImpl(ResumableCallback<? super T> delegate, ContinuationOwner owner) {
        super(delegate, 1);
        this.owner = owner;
    }

    private Object dispatchImpl(int opcode, Object... args) {
        int caseValue = opcode % (0xC90034EA ^ ConstantsHolder.value());
        switch (caseValue) {
            case 11:
                Job job = (Job) args[0];
                // Prefers a non-null child from a ChildHandleState, then the cause stored in a
                // CompletedExceptionally state, and only then the parent job's own cancellation
                // exception.
                Object state = owner.getState$kotlinx_coroutines_core();
                Object obj = null;
                if (state instanceof ChildHandleState) {
                    obj = ((ChildHandleState) state).getChild();
                }
                return obj != null ? obj : (state instanceof CompletedExceptionally) ? ((CompletedExceptionally) state).cause : job.getCancellationException();
            case 14:
                return StringDecoderC.decode("", (short) (CharTable.value() ^ 22357), (short) (CharTable.value() ^ 18979));
        }
        // The superclass gets the remainder, not the original opcode.
        return super.dispatch(caseValue, args);
    }

    @Override
    protected String nameString() {
        return (String) dispatchImpl(467382);
    }

    @Override
    public Throwable getContinuationCancellationCause(Job parent) {
        return (Throwable) dispatchImpl(169963, parent);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchImpl(opcode, args);
    }
}
