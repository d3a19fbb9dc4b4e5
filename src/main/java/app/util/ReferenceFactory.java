/*
 * Creates weak binding slots. createSlot passes the host, the slot index and a reference queue to
 * dispatchImpl, which builds a WeakSlotImpl and returns its slot field.
 */
package app.util;

import java.lang.ref.ReferenceQueue;

class ReferenceFactory implements SlotFactory {
    private Object dispatchImpl(int i, Object... args) {
        switch (i % (0xC90034EA ^ SeedCipherState.constantValue())) {
            case 5306:
                BindingHost binding = (BindingHost) args[0];
                int index = ((Integer) args[1]).intValue();
                ReferenceQueue queue = (ReferenceQueue) args[2];
                // The host must also be a BindingOwner, or this cast throws ClassCastException.
                return new WeakSlotImpl((BindingOwner) binding, index, queue).slot;
            default:
                return null;
        }
    }

    @Override
    public WeakSlot createSlot(BindingHost binding, int i, ReferenceQueue<BindingHost> referenceQueue) {
        return (WeakSlot) dispatchImpl(196502, binding, Integer.valueOf(i), referenceQueue);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}
