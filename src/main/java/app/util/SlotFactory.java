package app.util;

import java.lang.ref.ReferenceQueue;

/**
 * Creates the weak slot through which a binding listens to one of its observables.
 */
public interface SlotFactory {

    WeakSlot createSlot(BindingHost binding, int localFieldId, ReferenceQueue<BindingHost> referenceQueue);

    Object dispatch(int code, Object... args);
}
