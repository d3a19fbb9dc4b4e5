/*
 * Adds itself as the property callback of the source the weak slot is set to, and removes itself
 * when the slot is cleared. Each property change reaches the owning binding's handleFieldChange
 * with the slot's index, and that may schedule a rebind.
 */
package app.util;

import java.lang.ref.ReferenceQueue;

/** Watches a property source of a binding through a weak slot and reports its changes to the binding. */
class WeakSlotImpl extends PropertyChangeListener implements Slot<DataChangeEvent> {

    public final WeakSlot<DataChangeEvent> slot;

    @SuppressWarnings({"unchecked", "rawtypes"})
    WeakSlotImpl(BindingOwner owner, int localFieldId, ReferenceQueue<BindingOwner> queue) {
        slot = new WeakSlot<>((ViewDataBinding) owner, localFieldId, this, (ReferenceQueue) queue);
    }

    @Override
    public void onSet(DataChangeEvent target) {
        target.addOnPropertyChangedCallback(this);
    }

    @Override
    public void onClear(DataChangeEvent target) {
        target.removeOnPropertyChangedCallback(this);
    }

    @Override
    public void onAttach(LifecycleHost owner) { }

    @Override
    public void onPropertyChanged(DataChangeEvent event, int property) {
        ViewDataBinding binding = slot.getOwner();
        // Skips when getOwner gives null or the event comes from a source other than the slot's
        // current value, so a callback from a replaced source cannot mark the bindings dirty.
        if (binding != null && event == slot.getValue()) {
            binding.handleFieldChange(slot.index, event, property);
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return null;
    }
}
