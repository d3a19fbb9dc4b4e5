/*
 * Coroutine step that runs a BlockFunction once and then returns the value it is resumed with.
 * label records progress: 0 before the block runs, 1 while waiting to resume, 2 once finished;
 * invokeSuspend drives the steps through handle, and codes handle does not claim go to the
 * superclass's dispatch.
 */
package app.util;

public final class SuspendLambda2 extends SuspendTask {
    public int label;
    public final BlockFunction $block;

    public SuspendLambda2(Completion completion, BlockFunction block) {
        // A constructor cannot run statements before super, so the completion check is done inside
        // the argument expression.
        super(requireCompletion(completion));
        this.$block = block;
    }

    // Checks the completion before it is handed to the superclass
    private static Completion requireCompletion(Completion completion) {
        short key = (short)(SeedGenerator.value() ^ -10390);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while(reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codes[count] = mapper.fromCode(3 * key + count + mapper.toCode(codePoint));
            count++;
        }
        ParamChecks.checkNotNull(completion, new String(codes, 0, count));
        return completion;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return handle(154024, result);
    }

    private Object handle(int v, Object... args) {
        int i = v % (0xc90034ea ^ ConstantsHolder.value());
        switch(i) {
            case 5: {
                Object result = args[0];
                Object object;
                switch(this.label) {
                    case 0: {
                        // label is advanced before invoking the block, so a later resume enters
                        // case 1 instead of running the block again.
                        this.label = 1;
                        ResultFactory.throwOnFailure(result);
                        object = this.$block.invoke(this);
                        return object;
                    }
                    case 1: {
                        this.label = 2;
                        ResultFactory.throwOnFailure(result);
                        object = result;
                        break;
                    }
                    default: {
                        // Any resume after the step finished, or with an unknown label, is
                        // rejected with IllegalStateException.
                        throw new IllegalStateException(StringDecoderC2.decode(
                                "",
                                (short)(ConstantSourceF.value() ^ 1345),
                                (short)(ConstantSourceF.value() ^ 22360)).toString());
                    }
                }

                return object;
            }
        }

        // Codes other than the reduced value 5 are left to SuspendTask's dispatch, which receives
        // the already reduced code rather than the original one.
        return super.dispatch(i, args);
    }

    @Override
    public Object dispatch(int v, Object... args) {
        return this.handle(v, args);
    }
}
