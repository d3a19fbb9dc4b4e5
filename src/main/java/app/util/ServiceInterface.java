package app.util;

import android.os.IInterface;

/**
 * A binder callback told that its request succeeded: without a value (the callback stubs) or with
 * one (the proxies of the remote callbacks that take a flag).
 */
public interface ServiceInterface extends IInterface {
    default void onSuccess() {
    }

    default void onSuccess(boolean success) {
    }

    default Object dispatch(int opcode, Object... args) {
        return null;
    }

    default Object callDispatch(int id, Object... args) {
        return null;
    }
}
