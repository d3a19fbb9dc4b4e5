/*
 * Runs a one-argument function block as a coroutine body, using a small label state machine.
 * invokeSuspend forwards its result to dispatchImpl with a fixed code. dispatchImpl reduces the
 * code modulo a value mixed from SeedCipherState.currentSeed(), handles remainder 5 itself and
 * passes any other remainder to the superclass dispatch. In that branch, label 0 moves to 1 and
 * the block is invoked with this object as its continuation. Label 1 moves to 2 and returns the
 * resumed result, and any other label throws IllegalStateException.
 */
package app.util;

public final class CoroutineStarter2 extends RestrictedContinuationImpl {
    public int label;
    /**
     * The block that runs on the first step; it is stored once in the constructor and never
     * reassigned.
     */
    public final Function1 $this_createCoroutineUnintercepted$inlined;

    public CoroutineStarter2(Continuation completion, Function1 block) {
        super(completion);
        $this_createCoroutineUnintercepted$inlined = block;
        // The checkNotNull message comes from StringCodec.decodeWithKey with a key mixed from a
        // fresh seed; (a | b) & (~a | ~b) equals a ^ b.
        int seed = KeySupplier.nextSeed();
        Intrinsics.checkNotNull(completion,
                StringCodec.decodeWithKey("",
                (short) ((seed | 0x1ed9) & (~seed | ~7897))));
    }

    private Object dispatchImpl(int i, Object... objArr) {
        // The remainder, not the raw code, selects the branch, so which callers land in case 5
        // depends on the current seed.
        int op = i % (0xc90034ea ^ SeedCipherState.currentSeed());
        switch (op) {
            case 5:
                {
                    Object result = objArr[0];
                    int label = this.label;
                    // Label values other than 0 and 1 mean the body has already finished both
                    // steps, so another resumption is rejected.
                    if (label != 0) {
                        if (label != 1) {
                            short key = (short) (NumberSource.nextSeed() ^ 0xffffe3cb);
                            short factor = (short) (NumberSource.nextSeed() ^ 0xffff85a0);
                            int[] cs = new int["".length()];
                            CodePointIterator codePointIterator = new CodePointIterator("");
                            int index = 0;
                            while (codePointIterator.hasNext()) {
                                int codePoint = codePointIterator.nextCodePoint();
                                CharCodec charCodec = CharCodec.of(codePoint);
                                int codePointIndex = charCodec.offsetOf(codePoint);
                                int shiftKey = index * factor;
                                cs[index] = charCodec.encode(codePointIndex - ((shiftKey | key) & (~shiftKey | ~key)));
                                int step = 1;
                                // Carry-propagating addition that adds 1 to index: for index 3 the
                                // loop passes through (2, carry 2) and (0, carry 4) and ends at 4.
                                while (step != 0) {
                                    int t = index ^ step;
                                    step = (index & step) << 1;
                                    index = t;
                                }
                            }
                            String message = new String(cs, 0, index).toString();
                            throw new IllegalStateException(message);
                        }
                        // Label 2 marks the body as done, so a later resumption falls into the
                        // throwing branch.
                        this.label = 2;
                        ResultKt.throwOnFailure(result);
                    } else {
                        // The label is advanced before the block runs, so a resumption triggered
                        // by the block reaches the second step instead of starting the block
                        // again.
                        this.label = 1;
                        ResultKt.throwOnFailure(result);
                        Function1 function1 = $this_createCoroutineUnintercepted$inlined;
                        int nextSeed2 = NumberSource.nextSeed();
                        Intrinsics.checkNotNull(function1,
                                CompatUtils.decodeString("",
                                (short) (~-19012 & nextSeed2 | ~nextSeed2 & ~0x4a43)));
                        // The block is cast to a one-argument function and given this object as
                        // its continuation; whatever it returns is passed straight back to the
                        // caller.
                        result = ((Function1) TypeIntrinsics.beforeCheckcastToFunctionOfArity($this_createCoroutineUnintercepted$inlined,
                                1)).invoke(this);
                    }
                    return result;
                }
            default:
                return super.dispatch(op, objArr);
        }
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return dispatchImpl(31871, result);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }
}
