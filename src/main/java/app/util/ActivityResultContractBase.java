package app.util;

import android.content.Intent;

import android.content.Context;

/**
 * A contract for starting an activity for its result: createIntent makes the intent from the
 * input, parseResult turns the activity's result into the output, and getSynchronousResult
 * gives the output at once where no activity is needed (null otherwise).
 */
public abstract class ActivityResultContractBase<I, O> {

    public abstract Intent createIntent(Context context, I input);

    public abstract O parseResult(int resultCode, Intent intent);

    public ValueWrapper<O> getSynchronousResult(Context context, I input) {
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }

    public Object dispatchCall(int code, Object... args) {
        return dispatch(code, args);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
