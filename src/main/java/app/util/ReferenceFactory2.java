/*
 * Supplies WeakSlot instances: create forwards its observer, field id and reference queue to
 * handle, which builds a WeakSlotImpl from them and returns that object's slot field. Keys without
 * a case produce null, and create returns that null unchanged.
 */
package app.util;

import java.lang.ref.ReferenceQueue;

class ReferenceFactory2 implements WeakSlotFactory {
    private Object handle(int key, Object... args) {
        Object r;
        switch (key % (0xc90034ea ^ SeedCipherState.constant())) {
            case 5306:
                BindingOwner observer = (BindingOwner) args[0];
                int localFieldId = (Integer) args[1];
                ReferenceQueue<BindingOwner> referenceQueue = (ReferenceQueue<BindingOwner>) args[2];
                r = new WeakSlotImpl(observer, localFieldId, referenceQueue).slot;
                break;
            default:
                r = null;
                break;
        }
        return r;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

    @Override
    public WeakSlot create(BindingOwner observer, int localFieldId, ReferenceQueue<BindingOwner> referenceQueue) {
        return (WeakSlot) handle(398320, observer, localFieldId, referenceQueue);
    }
}
