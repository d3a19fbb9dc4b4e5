/*
 * Declares hooks around a support action mode: one turns an ActionModeCallback into an
 * ActionModeHandle, two receive a handle, and a generic dispatch takes an int code.
 */
package app.util;

public interface ActionModeListener {

    ActionModeHandle onWindowStartingSupportActionMode(ActionModeCallback callback);

    void onSupportActionModeStarted(ActionModeHandle handle);

    void onSupportActionModeFinished(ActionModeHandle handle);

    //region Dispatch
    public Object dispatch(int code, Object... args);

    //endregion
}
