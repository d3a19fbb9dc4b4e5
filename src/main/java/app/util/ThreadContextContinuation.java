/*
 * Resumes a wrapped continuation, uCont, with its context installed on the thread, and restores
 * the thread's earlier state afterwards. The constructor adds UndispatchedMarker to the context if
 * it is missing. Unless uCont's ContextElement is a ServiceBase, it also reads the current thread
 * state and saves it. The save (case 37), the clear (case 36) and afterResume (case 32) all share
 * threadLocalIsSet and the per-thread pair in threadStateToRecover.
 */
package app.util;

public final class ThreadContextContinuation<T> extends ContinuationBase<T> {
    /**
     * Becomes true at the first save and is never reset, while the ThreadLocal holds a pair only
     * for the thread that saved it.
     */
    public volatile boolean threadLocalIsSet;
    public final ThreadLocal<Pair2<CgmCommandItem, Object>> threadStateToRecover = new ThreadLocal<>();

    public ThreadContextContinuation(CgmCommandItem context, ResumableCallback<? super T> uCont) {
        super(context.get(UndispatchedMarker.INSTANCE) == null ? context.plus(UndispatchedMarker.INSTANCE) : context, uCont);
        if (!(uCont.getContext().get(ContextElement.Key) instanceof ServiceBase)) {
            // Updating with null and restoring at once reads the current state without leaving a
            // change, and that state is saved for afterResume.
            Object oldState = ThreadStateHelper.updateThreadContext(context, (Object) null);
            ThreadStateHelper.restoreThreadContext(context, oldState);
            saveThreadContext(context, oldState);
        }
    }

    private Object dispatchState(int i, Object... args) {
        int op = i % (0xc90034ea ^ SeedCipherState.constant());
        switch (op) {
            case 32:
                Object obj = args[0];
                // Only the saving thread sees its pair, and the pair is removed after use so a
                // later resume on that thread does not restore it again.
                if (this.threadLocalIsSet) {
                    Pair2<CgmCommandItem, Object> local = this.threadStateToRecover.get();
                    if (local != null) {
                        ThreadStateHelper.restoreThreadContext(local.component1(), local.component2());
                    }
                    this.threadStateToRecover.remove();
                }
                Object result = ResultRecovery.recoverResult(obj, this.uCont);
                ResumableCallback<T> fCont = this.uCont;
                CgmCommandItem context = fCont.getContext();
                ThreadContextContinuation fContext = null;
                Object oldValue = ThreadStateHelper.updateThreadContext(context, (Object) null);
                Object noElements = ThreadStateHelper.NO_THREAD_ELEMENTS;
                // When updateThreadContext returns NO_THREAD_ELEMENTS, fContext stays null and the
                // restore below runs without asking a completion.
                if (oldValue != noElements) {
                    fContext = UndispatchedHelper.updateUndispatchedCompletion(fCont, context, oldValue);
                }
                try {
                    this.uCont.resumeWith(result);
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable e) {
                    // On the failure path too, the restore is skipped only when an undispatched
                    // completion exists and its clearThreadContext returns false.
                    if (fContext == null || fContext.clearThreadContext()) {
                        ThreadStateHelper.restoreThreadContext(context, oldValue);
                    }
                    throw e;
                }
                if (fContext == null || fContext.clearThreadContext()) {
                    ThreadStateHelper.restoreThreadContext(context, oldValue);
                }
                return null;
            case 36:
                boolean current = this.threadLocalIsSet;
                // true unless a saved state was already restored
                boolean flag = current && this.threadStateToRecover.get() == null;
                this.threadStateToRecover.remove();
                return !flag;
            case 37:
                CgmCommandItem context2 = (CgmCommandItem) args[0];
                Object oldState = args[1];
                // The flag is set before the pair is stored, so any thread that finds a pair also
                // sees the flag as true.
                this.threadLocalIsSet = true;
                this.threadStateToRecover.set(Tuples.to(context2, oldState));
                return null;
            default:
                return super.dispatch(op, args);
        }
    }

    @Override
    protected void afterResume(Object state) {
        dispatchState(31898, state);
    }

    public final boolean clearThreadContext() {
        // Passes an empty argument array because case 36 reads no arguments.
        return ((Boolean) dispatchState(223098, new Object[0])).booleanValue();
    }

    public final void saveThreadContext(CgmCommandItem context, Object oldValue) {
        dispatchState(377118, context, oldValue);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchState(i, args);
    }
}
