package app.util;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.databinding.ActivitySetScheduleDaysSettingsBinding;
import com.fendaria.cgm.activities.databinding.ListItemAlertScheduleBindingImpl;

/**
 * The base of the app's data bindings: it keeps the root view, finds the bound views by their
 * tags and runs executeBindings when a change has been requested.
 */
public abstract class BaseDataBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout/";

    public final Object mBindingComponent;
    public final View mRoot;
    public final int mLocalFieldCount;
    public boolean mPendingRebind;

    protected BaseDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
        mLocalFieldCount = localFieldCount;
    }

    public View getRoot() {
        return mRoot;
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public abstract boolean setVariable(int variableId, Object variable);

    /**
     * Runs the pending bindings now, on the calling thread.
     */
    public void executePendingBindings() {
        mPendingRebind = false;
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * Runs the pending bindings once, before the next frame.
     */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mRoot.post(this::executePendingBindings);
    }

    /**
     * The app registers no property change callbacks, so there is nobody to tell.
     */
    public void notifyPropertyChanged(int fieldId) {
    }

    protected void setRootTag(View root) {
        root.setTag(R.id.dataBinding, this);
    }

    /**
     * The views of the layout, by the index in their tag: the root's tag is "layout/NAME_0" and each
     * other bound view's tag is "binding_N".
     */
    protected static Object[] mapBindings(BindingComponent bindingComponent, View root, int numBindings,
                                          LayoutIncludes includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            int index = -1;
            if (text.startsWith(LAYOUT_TAG_PREFIX)) {
                index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
            } else if (text.startsWith(BINDING_TAG_PREFIX)) {
                index = Integer.parseInt(text.substring(BINDING_TAG_PREFIX.length()));
            }
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    /**
     * The binding of a layout's root view, made for the layout it was inflated from.
     */
    public static BaseDataBinding bind(Object bindingComponent, View root, int layoutId) {
        if (layoutId == R.layout.list_item_alert_schedule) {
            return new ListItemAlertScheduleBindingImpl((BindingComponent) bindingComponent, root);
        }
        if (layoutId == R.layout.activity_set_schedule_days_settings) {
            return new ActivitySetScheduleDaysSettingsBinding((BindingComponent) bindingComponent, root);
        }
        throw new IllegalArgumentException(root.getResources().getResourceName(layoutId));
    }

    public static BaseDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                  boolean attachToParent, Object bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(bindingComponent, view, layoutId);
    }
}
