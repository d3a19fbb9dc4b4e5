package app.util;

/**
 * A binder callback told whether its request succeeded.
 */
public interface SuccessListener extends ServiceInterface {

    @Override
    void onSuccess(boolean success);
}
