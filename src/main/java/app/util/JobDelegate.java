/*
 * Implements Deferred by handing every call to the wrapped JobImpl held in $$delegate_0. Each
 * public method packs its arguments into an Object array and calls the private invoke with a fixed
 * opcode; invoke reduces that opcode by a modulus from SeedCipherState and runs the matching
 * forwarding case. Results come back as Object and are cast or unboxed by the caller, and dispatch
 * exposes the same switch directly. No state lives here besides the delegate, so job behavior
 * comes from JobImpl.
 */
package app.util;

import java.util.concurrent.CancellationException;

public final class JobDelegate implements Deferred {

    /**
     * The only state; it is set once by the constructor and dereferenced by every forwarding case,
     * so a null delegate only shows up as an exception when a method is first called.
     */
    public final JobImpl $$delegate_0;

    public JobDelegate(JobImpl delegate) {
        this.$$delegate_0 = delegate;
    }

    /**
     * Arguments arrive positionally in args and are cast back to the delegate's parameter types;
     * primitive results are boxed so they fit the Object return.
     */
    private Object invoke(int opcode, Object... args) {
        Object result = null;
        switch (opcode % (0xc90034ea ^ SeedCipherState.value())) {
            case 549:
                result = this.$$delegate_0.attachChild((ChildJob) args[0]);
                break;
            case 554:
                result = this.$$delegate_0.await((ResumableCallback) args[0]);
                break;
            case 624:
                // The void overloads leave result null, so cancel() and
                // cancel(CancellationException) return nothing useful through invoke.
                this.$$delegate_0.cancel();
                break;
            case 626:
                this.$$delegate_0.cancel((CancellationException) args[0]);
                break;
            case 628:
                // This overload returns the delegate's boolean, boxed; the Throwable variant is
                // told apart from the CancellationException one only by its opcode.
                result = Boolean.valueOf(this.$$delegate_0.cancel((Throwable) args[0]));
                break;
            case 1084:
                result = this.$$delegate_0.fold(args[0], (BinaryFunction) args[1]);
                break;
            case 1125:
                result = this.$$delegate_0.get((ElementMarker) args[0]);
                break;
            case 1233:
                result = this.$$delegate_0.getCancellationException();
                break;
            case 1265:
                result = this.$$delegate_0.getChildren();
                break;
            case 1299:
                result = this.$$delegate_0.getCompleted();
                break;
            case 1300:
                result = this.$$delegate_0.getCompletionExceptionOrNull();
                break;
            case 1586:
                result = this.$$delegate_0.getKey();
                break;
            case 1733:
                result = this.$$delegate_0.getOnAwait();
                break;
            case 1736:
                result = this.$$delegate_0.getOnJoin();
                break;
            case 1764:
                result = this.$$delegate_0.getParent();
                break;
            case 2343:
                result = this.$$delegate_0.invokeOnCompletion((Function1) args[0]);
                break;
            case 2344:
                // Unboxes the two flags in the order onCancelling, invokeImmediately, then casts
                // the handler, matching how the three-argument invokeOnCompletion packs them.
                result = this.$$delegate_0.invokeOnCompletion(((Boolean) args[0]).booleanValue(), ((Boolean) args[1]).booleanValue(), (Function1) args[2]);
                break;
            case 2350:
                result = Boolean.valueOf(this.$$delegate_0.isActive());
                break;
            case 2376:
                result = Boolean.valueOf(this.$$delegate_0.isCancelled());
                break;
            case 2387:
                result = Boolean.valueOf(this.$$delegate_0.isCompleted());
                break;
            case 2527:
                result = this.$$delegate_0.join((ResumableCallback) args[0]);
                break;
            case 2643:
                result = this.$$delegate_0.minusKey((ElementMarker) args[0]);
                break;
            case 3297:
                result = this.$$delegate_0.plus((CgmCommandItem) args[0]);
                break;
            case 3298:
                result = this.$$delegate_0.plus((Job) args[0]);
                break;
            case 4272:
                result = Boolean.valueOf(this.$$delegate_0.start());
                break;
            // An unmatched opcode returns null at once and skips the shared return.
            default:
                return null;
        }
        return result;
    }

    @Override
    public boolean start() {
        return (Boolean) invoke(349487);
    }

    @Override
    public ChildCancelHandle attachChild(ChildJob child) {
        return (ChildCancelHandle) invoke(462606, child);
    }

    @Override
    public boolean cancel(Throwable cause) {
        return (Boolean) invoke(239623, cause);
    }

    @Override
    public void cancel(CancellationException cause) {
        invoke(223688, cause);
    }

    @Override
    public Object await(ResumableCallback completion) {
        // Returned without a cast, since the delegate's await yields an untyped Object; join below
        // works the same way.
        return invoke(276726, completion);
    }

    @Override
    public void cancel() {
        invoke(398949);
    }

    @Override
    public SelectClause getOnAwait() {
        return (SelectClause) invoke(479723);
    }

    @Override
    public Object getCompleted() {
        return invoke(38476);
    }

    @Override
    public Throwable getCompletionExceptionOrNull() {
        return (Throwable) invoke(335893);
    }

    @Override
    public ValueIterable<Job> getChildren() {
        return (ValueIterable) invoke(155284);
    }

    @Override
    public CgmCommandItem plus(CgmCommandItem context) {
        return (CgmCommandItem) invoke(428177, context);
    }

    @Override
    public CancellationException getCancellationException() {
        return (CancellationException) invoke(128697);
    }

    @Override
    public CgmCommandItem minusKey(ElementMarker key) {
        ElementMarker key2 = key;
        // Unlike the other methods, this passes the literal 2643 rather than a larger opcode;
        // copying into key2 does not change the call.
        return (CgmCommandItem) invoke(2643, key2);
    }

    @Override
    public ContextElement3 get(ElementMarker key) {
        return (ContextElement3) invoke(80790, key);
    }

    @Override
    public Job getParent() {
        return (Job) invoke(235448);
    }

    @Override
    public Disposable2 invokeOnCompletion(Function1 function1) {
        return (Disposable2) invoke(358180, function1);
    }

    @Override
    public Object fold(Object initial, BinaryFunction operation) {
        // initial and operation travel as args[0] and args[1], the order in which the fold case
        // reads them.
        return invoke(192280, initial, operation);
    }

    @Override
    public ElementMarker<?> getKey() {
        return (ElementMarker) invoke(283069);
    }

    @Override
    public ClauseSelect getOnJoin() {
        return (ClauseSelect) invoke(214176);
    }

    @Override
    public Object join(ResumableCallback completion) {
        return invoke(528316, completion);
    }

    @Override
    public Job plus(Job other) {
        return (Job) invoke(221049, other);
    }

    @Override
    public Disposable2 invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 function1) {
        // The booleans are boxed here and unboxed in invoke, so the argument order must stay
        // onCancelling, invokeImmediately, handler.
        return (Disposable2) invoke(469712, Boolean.valueOf(onCancelling), Boolean.valueOf(invokeImmediately), function1);
    }

    @Override
    public boolean isActive() {
        return (Boolean) invoke(432541);
    }

    @Override
    public boolean isCancelled() {
        return (Boolean) invoke(283859);
    }

    @Override
    public boolean isCompleted() {
        return (Boolean) invoke(28942);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        // Passes an outside opcode straight to invoke; the caller gets null for any opcode with no
        // case.
        return invoke(opcode, args);
    }
}
