package app.util;

import java.lang.ref.ReferenceQueue;

public class MapChangeListener extends MapChangeListener2 implements Slot<MapField> {

    public final WeakSlot<MapField> slot;

    public MapChangeListener(ViewDataBinding observer, int index, ReferenceQueue<ViewDataBinding> referenceQueue) {
        slot = new WeakSlot<>(observer, index, this, referenceQueue);
    }

    @Override
    public void onSlotChanged(MapField field) {
        // Registration here is undone in onSlotReleased.
        field.addOnMapChangedCallback(this);
    }

    @Override
    public void onSlotReleased(MapField field) {
        field.removeOnMapChangedCallback(this);
    }

    @Override
    public void onLifecycleChanged(LifecycleHost lifecycleOwner) { }

    @Override
    public void onMapChanged(MapField sender, Object value) {
        ViewDataBinding binding = slot.getBinding();
        // Changes are reported only while the binding is still reachable and the sender is the map
        // this slot currently holds, so stale callbacks are ignored.
        if (binding != null && sender == slot.getField()) {
            binding.handleFieldChange(slot.index, sender, 0);
        }
    }
}
