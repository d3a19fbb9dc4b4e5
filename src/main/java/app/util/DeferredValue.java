/*
 * Wraps a deferred result tied to a CgmCommandItem job and passes DeferredBase a fixed true flag
 * plus the caller's active flag. Each public accessor sends a numeric id to handle. handle reduces
 * the id by a modulus read at run time and runs the matching case: awaiting, reading the completed
 * value, or giving the select clause. Ids that match no case go to the superclass dispatch.
 */
package app.util;

public class DeferredValue<T> extends DeferredBase<T> implements Deferred<T> {
    public DeferredValue(CgmCommandItem job, boolean active) {
        super(job, true, active);
    }


    @Override
    public Object await(ResumableCallback<? super T> $completion) {return (handle(74908,$completion));}

    @Override
    public T getCompleted() {return (T) handle(171251);}

    @Override
    public SelectClause<T> getOnAwait() {return (SelectClause<T>) handle(219484);}

    private Object handle(int $$id,Object... $$args) {int caseId = $$id%(0xc90034ea^SeedCipherState.constant()); Object $$res=null;switch(caseId) {case 554:
    ResumableCallback $completion = (ResumableCallback)$$args[0];
    Object res = this.awaitInternal($completion);
    // The awaitInternal result is returned unchanged below, so a suspended await hands the
    // coroutine suspension marker straight back to its caller.
    CoroutineIntrinsicsKt.getCOROUTINE_SUSPENDED();

    $$res= res;
    break;
case 1733:
    Object res2 = this.getOnAwaitInternal();
    // A null select clause from getOnAwaitInternal fails this Kotlin null check before anything is
    // returned.
    Intrinsics.checkNotNull(res2,NameDecoder.decodeLabel("",((short)(SeedCipherState.constant()^0x12bc))));

    $$res= res2;
    break;
case 1299:
    $$res=this.getCompletedInternal$kotlinx_coroutines_core();
    break;
default:$$res= super.dispatch(caseId,$$args);}return ($$res);}

    @Override
    public Object dispatch(int $$id,Object... $$args) {return handle($$id,$$args);}
}
