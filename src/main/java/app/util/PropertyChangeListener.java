/*
 * Abstract callback for a property change on a DataChangeEvent, plus a case-id dispatch hook.
 */
package app.util;

public abstract class PropertyChangeListener {
    public abstract void onPropertyChanged(DataChangeEvent event, int property);

    public abstract Object dispatch(int caseId, Object... args);
}
