package app.util;

/**
 * An observable source whose property changes are announced to its listeners.
 */
public interface DataChangeEvent {

    void addOnPropertyChangedCallback(PropertyChangeListener callback);

    void removeOnPropertyChangedCallback(PropertyChangeListener callback);
}
