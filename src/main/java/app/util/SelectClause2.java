/*
 * Holds one select clause: the clause object, the handlers for registration, result processing and
 * cancellation, a parameter and the block to run. tryRegisterAsWaiter registers through regFunc,
 * and processResult maps a raw result through processResFunc. invokeBlock runs the stored block,
 * createOnCancellationAction optionally builds a cancellation callback, and dispose releases
 * whatever is stored in disposableHandleOrSegment. Each public method passes a selector to
 * execute, which reduces it modulo a SeedCipherState-derived value and runs the matching branch.
 */
package app.util;

public final class SelectClause2 {
    public final SelectBuilder selectBuilder;
    public final Object clauseObject;
    public final RegistrationHandler<Object, Action2<?>, Object, Unit> regFunc;
    public final RegistrationHandler<Object, Object, Object, Object> processResFunc;
    public final Object param;
    public final Object block;
    public final RegistrationHandler<Action2<?>, Object, Object, Function1<Throwable, Unit>> onCancellationConstructor;
    /**
     * Both of these fields are mutable, starting at -1 and null. dispose reads them and uses the
     * index only when the stored object is a Segment.
     */
    public int indexInSegment = -1;
    public Object disposableHandleOrSegment;

    public SelectClause2(SelectBuilder selectBuilder,
                         Object clauseObject,
                         RegistrationHandler regFunc,
                         RegistrationHandler processResFunc,
                         Object param,
                         Object block,
                         RegistrationHandler onCancellationConstructor) {
        this.selectBuilder = selectBuilder;
        this.clauseObject = clauseObject;
        this.regFunc = regFunc;
        this.processResFunc = processResFunc;
        this.param = param;
        this.block = block;
        this.onCancellationConstructor = onCancellationConstructor;
    }

    public final boolean tryRegisterAsWaiter(SelectBuilder selectBuilder) {
        return (Boolean) execute(254933, selectBuilder);
    }

    public final void dispose() {
        execute(366461);
    }

    public final Object processResult(Object internalResult) {
        return execute(159334, internalResult);
    }

    /**
     * The first argument does not choose which block runs, since execute always invokes
     * this.block. When the two-argument form is used, that first argument becomes the block's
     * first parameter.
     */
    public final Object invokeBlock(Object block, ResumableCallback result) {
        return execute(313352, block, result);
    }

    public final Function1<Throwable, Unit> createOnCancellationAction(Action2<?> selectInstance, Object internalResult) {
        return (Function1) execute(244307, selectInstance, internalResult);
    }

    private Object execute(int i, Object... arguments) {
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
            case 3:
                Object block = this.block;
                ResumableCallback result = (ResumableCallback)arguments[1];
                Object result1 = arguments[0];
                // The block's arity depends on param. When param is the PARAM_CLAUSE_0 object,
                // compared by identity, the block is a one-argument Function1 given only the
                // callback. Otherwise it is a BinaryFunction given arguments[0] and the callback.
                if(this.param == SelectConstants.getPARAM_CLAUSE_0()) {
                    int seed = SecureRandomSource3.value();
                    short mask = (short) (seed ^ 0x328a);
                    int seed1 = SecureRandomSource3.value();
                    short factor = (short) (seed1 ^ 0xa8d);
                    int[] decodedChars = new int["".length()];
                    CodePointIterator codePointIterator = new CodePointIterator("");
                    int index = 0;
                    while (codePointIterator.hasNext()) {
                        int codePoint = codePointIterator.next();
                        CharCodec charCodec = CharCodec.of(codePoint);
                        int codeUnit = charCodec.toCodeUnit(codePoint);
                        short[] keyTable = StringDecryptor.keyTable;
                        short key = keyTable[index % keyTable.length];
                        int scaled = index * factor;
                        decodedChars[index] = charCodec.toChar(codeUnit - (key ^ (scaled + mask)));
                        index++;
                    }
                    // checkNotNull is applied to this.block, with the message built above, before
                    // the cast and invoke.
                    Intrinsics.checkNotNull(block, new String(decodedChars, 0, index));
                    return ((Function1) block).invoke(result);
                } else {
                    int seed = SeedGenerator.value();
                    short offset = (short) (seed ^ 0xffffb437);
                    int[] decodedChars = new int["".length()];
                    CodePointIterator codePointIterator = new CodePointIterator("");
                    int index = 0;
                    while (codePointIterator.hasNext()) {
                        int codePoint = codePointIterator.next();
                        CharCodec charCodec = CharCodec.of(codePoint);
                        int codeUnit = charCodec.toCodeUnit(codePoint);
                        decodedChars[index] = charCodec.toChar(offset + offset + offset + index + codeUnit);
                        index++;
                    }
                    Intrinsics.checkNotNull(block, new String(decodedChars, 0, index));
                    return ((BinaryFunction) block).invoke(result1, result);
                }
            case 2:
                Object disposableHandleOrSegment1 = this.disposableHandleOrSegment;
                SelectBuilder selectBuilder1 = this.selectBuilder;
                // A Segment is cancelled through onCancellation with the stored index and the
                // builder's context. Otherwise a Disposable2 handle is disposed, and anything
                // else, null included, is ignored.
                if(disposableHandleOrSegment1 instanceof Segment) {
                    ((Segment)disposableHandleOrSegment1).onCancellation(this.indexInSegment, null, selectBuilder1.getContext());
                    return null;
                } else {
                    if(!(disposableHandleOrSegment1 instanceof Disposable2)) {
                        disposableHandleOrSegment1 = null;
                    }

                    Disposable2 disposableHandle = (Disposable2)disposableHandleOrSegment1;
                    if(disposableHandle != null) {
                        disposableHandle.dispose();
                        return null;
                    } else {
                        return null;
                    }
                }
            case 5: {
                SelectBuilder selectBuilder = (SelectBuilder) arguments[0];
                // regFunc receives the clause object, the builder and param. The method returns
                // true only if the builder's internal result is still the NO_RESULT object
                // afterwards, so true means registration produced no result.
                regFunc.invoke(clauseObject, selectBuilder, param);
                return SelectBuilder.access$getInternalResult$p(selectBuilder) == SelectConstants.access$getNO_RESULT$p();
            }

            case 1:
                Action2 selectInstance = (Action2)arguments[0];
                Object internalResult = arguments[1];
                RegistrationHandler onCancellationConstructor = this.onCancellationConstructor;
                // Returns null when no cancellation constructor was supplied. Otherwise the
                // constructor receives the select instance, param and internal result, and the
                // Function1 it returns is passed back.
                return onCancellationConstructor != null?(Function1)onCancellationConstructor.invoke(selectInstance, this.param, internalResult):null;
            case 4:
                // The raw result goes to processResFunc along with the clause object and param,
                // and whatever it returns is the clause's value.
                return this.processResFunc.invoke(this.clauseObject, this.param, arguments[0]);
            default:
                return null;
        }
    }

    /**
     * Forwards an external selector and arguments directly to execute, so the same branches as the
     * typed methods apply.
     */
    public Object dispatch(int i, Object... arguments) {
        return execute(i, arguments);
    }
}
