package app.util;

import java.lang.ref.ReferenceQueue;

/** Makes the weak slot through which a binding observes one of its fields. */
public interface WeakSlotFactory {
    WeakSlot create(BindingOwner observer, int localFieldId, ReferenceQueue<BindingOwner> referenceQueue);

    Object dispatch(int key, Object... args);
}
