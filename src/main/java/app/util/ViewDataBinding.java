package app.util;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Binds the views of a layout to data: a change of an observed field marks the bindings dirty,
 * and the pending bindings run on the next frame (or at once, through executePendingBindings).
 */
public abstract class ViewDataBinding implements BindingOwner {
    private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();

    private final View root;
    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            executePendingBindings();
        }
    };
    private boolean pendingRebind;

    protected ViewDataBinding(View root) {
        this.root = root;
        synchronized (BINDINGS) {
            BINDINGS.put(root, this);
        }
    }

    /** The binding of a layout's root view, or null. */
    public static ViewDataBinding getBinding(View view) {
        synchronized (BINDINGS) {
            return view == null ? null : BINDINGS.get(view);
        }
    }

    public static Runnable access$100(ViewDataBinding binding) {
        return binding.rebindRunnable;
    }

    /** Updates the views from the data. */
    protected abstract void executeBindings();

    /** Whether the change of an observed field changes what the views show. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public void executePendingBindings() {
        executeBindings();
    }

    public void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    protected void requestRebind() {
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        root.postOnAnimation(rebindRunnable);
    }
}
