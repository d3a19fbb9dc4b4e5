/*
 * Routes every public entry through dispatchCoroutine, which reduces an integer code by a modulus
 * derived from DispatchKey and switches on the remainder. Depending on the case reached, the
 * result is State.COROUTINE_SUSPENDED, null, or a thrown DecodeException, and nothing is kept
 * between calls.
 */
package app.util;

/**
 * Coroutine intrinsics: the suspended marker and the intrinsic-only suspend helper.
 */
public class CoroutineIntrinsicsKt extends CoroutineIntrinsicsBase {

    public static Object getCOROUTINE_SUSPENDED() {

        return dispatchCoroutine(387717);
    }

    public static void getCOROUTINE_SUSPENDED$annotations() {
        dispatchCoroutine(366474);
    }

    private static final <T> Object suspendCoroutineUninterceptedOrReturn(Function1<? super ResumableCallback<? super T>, ? extends Object> block, ResumableCallback<? super T> continuation) {
        return dispatchCoroutine(361164, block, continuation);
    }

    /**
     * Positive codes leave a non-negative remainder, since Java's % takes the dividend's sign.
     * Case 16 expects args to hold the block at index 0 and the continuation at index 1, in the
     * order suspendCoroutineUninterceptedOrReturn passes them.
     */
    public static Object dispatchCoroutine(int code, Object... args) {
        State result = null;
        switch (code % (0xc90034ea ^ DispatchKey.value())) {
            case 14:
                result = State.COROUTINE_SUSPENDED;
                break;
            case 15:
                break;
            case 16: {
                Function1 block = (Function1) args[0];
                ResumableCallback continuation = (ResumableCallback) args[1];

                int key;
                throw new DecodeException(BinaryUtils.decode("", (short) (~-9262 & (key = ClassHashes.next()) | ~key & ~0x242d)));
            }
            default:
                return null;
        }
        return result;
    }
}
