/*
 * Arranges a timeout for a RegistrationState continuation. run forwards its arguments to dispatch.
 * For a delay of zero or less, dispatch selects VoidResult.INSTANCE at once. Otherwise it builds a
 * TimeoutHandler, registers it with the DelayProvider of the continuation's context and ties the
 * returned handle to the continuation's completion.
 */
package app.util;

public final class DelayedDisposer {
    public final long timeMillis;

    public DelayedDisposer(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public static final void run(DelayedDisposer disposer, RegistrationState cont, Object param) {
        dispatch(238997, new Object[] { disposer, cont, param });
    }

    public static Object dispatch(int stage, Object... args) {
        // The case is chosen by stage modulo a divisor built from ConstantsHolder.selector();
        // unmatched stages do nothing and return null.
        switch (stage % (0xC90034EA ^ ConstantsHolder.selector())) {
            case 2: {
                DelayedDisposer disposer = (DelayedDisposer) args[0];
                RegistrationState cont = (RegistrationState) args[1];
                Object param = (Object) args[2];
                // A timeMillis of 0 or less completes immediately, and no timer is registered.
                if (disposer.timeMillis <= 0L) {
                    cont.selectInRegistrationPhase(VoidResult.INSTANCE);
                } else {
                    TimeoutHandler handler = new TimeoutHandler(cont, disposer);

                    // Decodes the message used by the null check below.
                    short base = (short) (ConstantPoolD.classHashInt() ^ 0x457b);
                    int seed = ConstantPoolD.classHashInt();
                    short step = (short) ((seed | 0x55ae) & (~seed | ~21934));
                    int[] codePoints = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasMore()) {
                        int codePoint = reader.nextCodePoint();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        int value = decoder.lengthOf(codePoint);
                        short[] keys = KeyTable.keys;
                        // Keys cycle through KeyTable.keys by character position.
                        short key = keys[count % keys.length];
                        // (base & base) + (base | base) is 2 * base. The carry loop then adds
                        // count * step, so at count 3 the offset is 2 * base + 3 * step.
                        int offset = (base & base) + (base | base);
                        int carry = count * step;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int mixed = key ^ offset;
                        // (mixed & value) + (mixed | value) equals mixed + value.
                        codePoints[count] = decoder.encodeChar((mixed & value) + (mixed | value));
                        count++;
                    }
                    // Rejects a null cont before it is cast and used.
                    Preconditions2.checkNotNull(cont, new String(codePoints, 0, count));

                    CancellableContinuation continuation = (CancellableContinuation) cont;
                    JobContext context = cont.getContext();
                    // invokeOnTimeout returns a handle that disposeOnCompletion binds to cont, so
                    // the timeout's lifetime follows the continuation.
                    cont.disposeOnCompletion(DelayProvider.getDelay(context)
                            .invokeOnTimeout(disposer.timeMillis, handler, context));
                }
                return null;
            }
        }
        return null;
    }
}
