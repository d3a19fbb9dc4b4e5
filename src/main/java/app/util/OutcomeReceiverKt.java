package app.util;

import android.os.OutcomeReceiver;

public final class OutcomeReceiverKt {
    public static final <R, E extends Throwable> OutcomeReceiver<R, E> asOutcomeReceiver(ResumableCallback<? super R> resumableCallback) {
        int key = StringKey.value();
        Intrinsics.checkNotNullParameter(resumableCallback,
                StringDecoder.decode("\u0006=009\u0003", (short) (~-344 & key | ~key & ~0x157)));
        return new OutcomeReceiverWrapper<R, E>(resumableCallback);
    }
}
