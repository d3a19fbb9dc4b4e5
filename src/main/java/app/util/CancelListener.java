/*
 * Forwards a dialog's cancel event to a DismissHost. Both onCancel and the public call entry go
 * through the private handle dispatcher. Its cancel branch passes the host's own stored object to
 * the host's onCancel, but only when that object is non-null.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

public class CancelListener implements DialogInterface.OnCancelListener {
    /**
     * Set once by the package-private constructor; the cancel branch reads its access$000 value
     * and calls its onCancel.
     */
    public final DismissHost host;

    CancelListener(DismissHost dismissHost) {
        this.host = dismissHost;
    }

    // Dispatches by opcode; the modulus is derived at runtime.
    private Object handle(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
            case 2795:
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                // A null from access$000 makes the cancel a no-op, so the host's onCancel is never
                // called with null here.
                if (DismissHost.access$000(this.host) != null) {
                    DismissHost dismissHost = this.host;
                    dismissHost.onCancel(DismissHost.access$000(dismissHost));
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    @SuppressLint({"SyntheticAccessor"})
    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialogInterface) {
        // The return value is discarded; which branch runs depends on 140881 modulo the
        // runtime-derived divisor.
        handle(140881, dialogInterface);
    }

    public Object call(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
