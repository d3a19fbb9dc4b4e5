/*
 * Continuation that runs a Function1 block as one suspend step. invokeSuspend passes the resumed
 * result to route, where the label field drives a three-state machine. The first resume invokes
 * the block with this continuation. The second returns the delivered result. Unknown opcodes go to
 * the superclass dispatch.
 */
package app.util;

public final class SuspendBlockContinuation extends ContinuationImpl3 {
    public final Function1 $block;
    public int label;

    private Object route(int opcode, Object... args) {
        switch (opcode % (-922733334 ^ SeedCipherState.nextValue())) {
            case 5:
                Object r2 = args[0];
                // Label 0 moves to 1 and rethrows any failure before calling the block; label 1
                // moves to 2 and returns the result; any further resume throws.
                switch (this.label) {
                    case 0:
                        this.label = 1;
                        ResultFactory.throwOnFailure(r2);
                        return this.$block.invoke(this);
                    case 1:
                        this.label = 2;
                        ResultFactory.throwOnFailure(r2);
                        return r2;
                    default:
                        throw new IllegalStateException(CodecKt.decodeString("", (short) (5297 ^ SecureRandomSource2.nextValue()), (short) (SecureRandomSource2.nextValue() ^ 18268)).toString());
                }
            default:
                return super.dispatch(opcode, args);
        }
    }

    public SuspendBlockContinuation(Continuation completion, CgmCommandItem _context_receiver_0, Function1 function1) {
        super(completion, _context_receiver_0);
        this.$block = function1;
        // The null-check on completion runs only after the superclass constructor has received it.
        Intrinsics.checkNotNull(completion, BufferCodec.decodeLookupString("", (short) (NumberSource.nextValue() ^ (-28498)), (short) (NumberSource.nextValue() ^ (-21580))));
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return route(275742 + 42923, result);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return route(opcode, args);
    }
}
