package app.util;

import android.widget.CompoundButton;

/**
 * Wrapper for checked state changes that forwards the event to an optional
 * wrapped listener and then notifies a change listener.
 */
public class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {

    public final CompoundButton.OnCheckedChangeListener listener;
    public final ChangeListener changeHandler;

    /**
     * Creates a dispatcher instance.
     *
     * @param listener2 the wrapped listener, may be null
     * @param listener  the change listener notified on every change
     */
    public CheckedChangeDispatcher(CompoundButton.OnCheckedChangeListener listener2, ChangeListener listener) {
        this.listener = listener2;
        this.changeHandler = listener;
    }

    /**
     * Forwards a checked state change to the wrapped listener (if present)
     * and then notifies the change listener.
     *
     * @param keyInt the method identifier
     * @param objArr the button whose state changed and the new checked state
     * @return null
     */
    private Object dispatchPrivate(int keyInt, Object... objArr) {
        if ((keyInt % (0xc90034ea ^ ConstantsHolder.value())) != 2805) {
            return null;
        }
        CompoundButton buttonView = (CompoundButton) objArr[0];
        boolean isChecked = (boolean) objArr[1];
        if (listener != null) {
            listener.onCheckedChanged(buttonView, isChecked);
        }
        changeHandler.onChange();
        return null;
    }

    /**
     * Called when a checkbox state changes. Dispatches the event to both
     * the wrapped listener (if present) and the change listener.
     *
     * @param buttonView the checkbox whose state changed
     * @param isChecked  the new checked state
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dispatchPrivate(374575, buttonView, isChecked);
    }

    /**
     * Dispatches calls by integer key.
     *
     * @param i1   the method identifier
     * @param args the button view and the checked state
     * @return the result of the dispatch call
     */
    public Object dispatch(int i1, Object... args) {
        return dispatchPrivate(i1, args);
    }

}
