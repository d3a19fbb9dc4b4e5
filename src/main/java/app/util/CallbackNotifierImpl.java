package app.util;

/** Hands a property change on to each registered listener. */
final class CallbackNotifierImpl extends CallbackListener<PropertyChangeListener, DataChangeEvent, Void> {
    @Override
    public void onNotifyCallback(PropertyChangeListener callback, DataChangeEvent sender, int arg, Void arg2) {
        callback.onPropertyChanged(sender, arg);
    }
}
