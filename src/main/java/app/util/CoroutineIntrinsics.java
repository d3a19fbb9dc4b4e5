/*
 * Builds a continuation that runs the block only when it is resumed, passing the receiver and the
 * completion. A direct result or thrown failure goes to completion, while a suspended block leaves
 * resuming to later code. The context is always the completion's.
 */
package app.util;

/**
 * Makes the continuation that, when resumed, runs a suspending block with its receiver; the
 * block's outcome goes to completion.
 */
public final class CoroutineIntrinsics {
    private CoroutineIntrinsics() {
    }

    public static <R, T> ResumableCallback<Unit> createCoroutineUnintercepted(
            BinaryFunction<? super R, ? super ResumableCallback<? super T>, ? extends Object> block, R receiver,
            ResumableCallback<? super T> completion) {
        return new ResumableCallback<Unit>() {
            @Override
            public void resumeWith(Object result) {
                Object outcome;
                try {
                    // Resuming with a failure throws here, so the block never runs and completion
                    // gets that failure.
                    ResultKt.throwOnFailure(result);
                    outcome = block.invoke(receiver, completion);
                } catch (Throwable t) {
                    outcome = ResultKt.createFailure(t);
                }
                // A suspended block resumes completion itself later, so only a value returned at
                // once is passed on here.
                if (outcome != CoroutineIntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    completion.resumeWith(outcome);
                }
            }

            @Override
            public CgmCommandItem getContext() {
                return completion.getContext();
            }

            @Override
            public Object dispatchCall(int selector, Object... args) {
                return null;
            }
        };
    }
}
