/*
 * Deferred task for a LayoutBinding. It passes false to access$202 while holding this runnable's
 * monitor, then calls access$300. It then runs executePendingBindings if the view from access$400
 * is attached to a window. Otherwise it waits by re-registering the access$500 attach-state
 * listener on that view.
 */
package app.util;

public class AttachStateRunnable implements Runnable {
//---------------------------------------------------------------------------------------
    public final LayoutBinding binding;

    AttachStateRunnable(LayoutBinding binding) {
        this.binding = binding;
    }
//---------------------------------------------------------------------------------------
    @Override
    public void run() {
        synchronized (this) {
            LayoutBinding.access$202(binding, false);
        }
        LayoutBinding.access$300();
        if (!LayoutBinding.access$400(binding).isAttachedToWindow()) {
            // Don't execute the pending bindings until the View
            // is attached again.
            LayoutBinding.access$400(binding).removeOnAttachStateChangeListener(LayoutBinding.access$500());
            // Removing the listener before adding it keeps repeated runs from registering the same
            // listener twice on the view.
            LayoutBinding.access$400(binding).addOnAttachStateChangeListener(LayoutBinding.access$500());
        } else {
            binding.executePendingBindings();
        }
    }

}
