/*
 * Dismisses the held PopupState when the view leaves its window. The attach and detach callbacks
 * each send a fixed code to handle, where remainder 2878 dismisses and remainder 2785 or any other
 * remainder does nothing.
 */
package app.util;

/**
 * An attach callback that forwards detach-from-window to a popup state dismiss.
 */
public class ViewAttachHandler implements WindowAttachCallback {
    public final PopupState popupState;

    public ViewAttachHandler(PopupState popupState) {
        this.popupState = popupState;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xc90034ea ^ DispatchKey.value())) {
            case 2785:
                // attached: nothing to do
                break;
            case 2878:
                popupState.dismiss();
                break;
            default:
                return null;
        }
        // Both handled cases and the default return null, so dispatch callers get no value back
        // from these codes.
        return null;
    }

    @Override
    public void onAttachedFromWindow() {
        handle(273646);
    }

    @Override
    public void onDetachedFromWindow() {
        handle(215318);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
