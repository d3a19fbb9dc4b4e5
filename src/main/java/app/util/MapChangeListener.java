/*
 * Links a binding to a map field so that map changes reach the binding. The WeakSlot gets the
 * binding, the index, this listener and the queue. Setting a field registers this listener as its
 * map callback, and clearing it unregisters.
 */
package app.util;

import java.lang.ref.ReferenceQueue;

public class MapChangeListener extends MapChangeListener2 implements Slot<MapField> {

    public final WeakSlot<MapField> slot;

    public MapChangeListener(ViewDataBinding observer, int index, ReferenceQueue<ViewDataBinding> referenceQueue) {
        slot = new WeakSlot<>(observer, index, this, referenceQueue);
    }

    @Override
    public void onSet(MapField field) {
        field.addOnMapChangedCallback(this);
    }

    @Override
    public void onClear(MapField field) {
        field.removeOnMapChangedCallback(this);
    }

    @Override
    public void onAttach(LifecycleHost lifecycleOwner) { }

    @Override
    public Object dispatch(int op, Object... args) {
        return null;
    }

    @Override
    public void onMapChanged(MapField sender, Object value) {
        ViewDataBinding binding = slot.getOwner();
        // The owner may be gone, and the sender may be a field the slot no longer holds, so either
        // case drops the callback.
        if (binding != null && sender == slot.getValue()) {
            binding.handleFieldChange(slot.index, sender, 0);
        }
    }
}
