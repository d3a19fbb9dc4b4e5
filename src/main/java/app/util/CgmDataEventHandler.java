/*
 * Adapts a context object to the ProtoEventListener callback. evCgmData sends a fixed code to
 * dispatchImpl, which takes its remainder by a modulus built from SeedCipherState. On remainder
 * 1013 it runs one of two actions, chosen by variant. The constructor stores the wrapper as
 * target, and that action casts it, so target's class must match variant.
 */
package app.util;

import android.content.ContextWrapper;

import com.fendaria.cgm.CgmApplication;
import com.fendaria.cgm.activities.wear.DataService;

public final class CgmDataEventHandler implements ProtoEventListener {
    public final Object target;
    public final int variant;

    public CgmDataEventHandler(ContextWrapper wrapper, int i) {
        this.variant = i;
        this.target = wrapper;
    }

    private Object dispatchImpl(int i, Object... args) {
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
            case 1013:
                // Variant 0 expects a CgmApplication target and any other variant expects a
                // DataService, so a mismatched target fails at the cast.
                switch (this.variant) {
                    case 0:
                        CgmApplication.runRegisterComponentsCallback((CgmApplication) this.target);
                        return null;
                    default:
                        DataService.handleCgmData((DataService) this.target);
                        return null;
                }
            // Every other remainder does nothing and yields null.
            default:
                return null;
        }
    }

    @Override
    public final void evCgmData() {
        dispatchImpl(479003, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}
