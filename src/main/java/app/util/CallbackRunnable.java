/*
 * Delivers one stored result to a Callback when run. run and dispatch both go through
 * dispatchCall, which picks a case from the id reduced by a runtime modulus. In the handled case,
 * index 0 reports response to onFailure as a Throwable. Any other index reports a new IOException
 * if the wrapped call's delegate is canceled, and otherwise passes response to onResponse as an
 * ApiCall. All four fields are fixed by the constructor.
 */
package app.util;

import java.io.IOException;

public final class CallbackRunnable implements Runnable {
    public final int index;
    public final CallHolder call;
    public final Callback callback;
    public final Object response;

    public CallbackRunnable(CallHolder call, Callback callback, Object response, int index) {
        this.index = index;
        this.call = call;
        this.callback = callback;
        this.response = response;
    }

    private Object dispatchCall(int id, Object... args) {
        switch (id % (0xc90034ea ^ SeedCipherState.value())) {
          case 3724:
            switch (index) {
              case 0:
                callback.onFailure(call.wrapped, (Throwable) response);
                break;
              default:
                // Cancellation is checked when the runnable executes, not when it was built, so a
                // call canceled after its response arrived still reports failure.
                if (call.wrapped.delegate.isCanceled()) {
                    int seed = CharTable.key();
                    callback.onFailure(call.wrapped, new IOException(TextDecoder.decode("", (short) (~1728 & seed | ~seed & 0x6c0), (short) (CharTable.key() ^ 29804))));
                } else {
                    callback.onResponse(call.wrapped, (ApiCall) response);
                }
                break;
            }
        }
          // Every id, handled or not, yields null.
          return null;
    }

    @Override
    public final void run() {
        dispatchCall(524202);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchCall(id, args);
    }
}
