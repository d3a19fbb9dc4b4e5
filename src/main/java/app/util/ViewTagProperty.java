/*
 * Abstract typed property stored on a View. Subclasses supply readValue, writeValue and
 * valuesEqual. getValue and setValue choose between those methods and a view tag under key,
 * depending on whether the running SDK reaches minSdk. Both accessors and equalBooleans go through
 * dispatch.
 */
package app.util;

import android.os.Build;
import android.view.View;

public abstract class ViewTagProperty<T> {
    public final int key;
    public final Class<T> valueType;
    public final int changeType;
    public final int minSdk;

    ViewTagProperty(int key, Class<T> type, int changeType, int minSdk) {
        super();
        this.key = key;
        this.valueType = type;
        this.changeType = changeType;
        this.minSdk = minSdk;
    }

    /**
     * Passes 0 as the change type, which the tag path later hands to the accessibility
     * notification.
     */
    ViewTagProperty(int arg1, Class<T> arg2, int arg3) {
        this(arg1, arg2, 0, arg3);
    }

    abstract boolean valuesEqual(T arg1, T arg2);

    abstract void writeValue(View arg1, T arg2);

    abstract T readValue(View arg1);

    public void setValue(View view, T value) {
        this.dispatch(393019, view, value);
    }

    public T getValue(View view) {
        return (T)this.dispatch(217755, view);
    }

    // Runs the operation chosen by the remainder of the selector.
    private Object dispatch(int timeInterval, Object... injectedVarVar) {
        Object v1 = null;
        switch(timeInterval % (0xc90034ea ^ DispatchKey.value())) {
            case 5: {
                View view0 = ((View)injectedVarVar[0]);
                // At or above minSdk the subclass writes the value directly, and the tag is left
                // untouched.
                if(Build.VERSION.SDK_INT >= this.minSdk) {
                    this.writeValue(view0, ((T)injectedVarVar[1]));
                }
                else if(this.valuesEqual(this.getValue(view0), ((T)injectedVarVar[1]))) {
                    // Older platforms keep the value as a view tag
                    ViewCompat.ensureAccessibilityDelegateCompat(view0);
                    view0.setTag(this.key, ((Object)(((T)injectedVarVar[1]))));
                    // changeType is passed on to the notification call after the tag is stored.
                    ViewCompat.notifyViewAccessibilityStateChangedIfNeeded(view0, this.changeType);
                }
                break;
            }
            case 4: {
                View view0 = ((View)injectedVarVar[0]);
                if(Build.VERSION.SDK_INT >= this.minSdk) {
                    v1 = this.readValue(view0);
                    break;
                }
                v1 = view0.getTag(this.key);
                // The tag path returns null when the tag is missing or is not an instance of
                // valueType, so a wrongly typed tag never reaches the caller.
                return this.valueType.isInstance(v1) ? v1 : null;
            }
            case 1: {
                Boolean v0 = (Boolean)injectedVarVar[0];
                Boolean v3 = (Boolean)injectedVarVar[1];
                // Null counts as false. With a null second value, the result is true only when the
                // first is null or false; for example, (TRUE, null) gives false and (null, FALSE)
                // gives true.
                boolean v0_1 = v0 != null && v0.booleanValue() ? true : false;
                if(v3 == null) {
                    return Boolean.valueOf(!v0_1);
                }
                return Boolean.valueOf(v0_1 == v3.booleanValue());
            }
        }
        return v1;
    }

    public Object invoke(int arg1, Object... arg2) {
        return this.dispatch(arg1, arg2);
    }

    public boolean equalBooleans(Boolean a, Boolean b) {
        return ((Boolean)this.dispatch(297417, a, b)).booleanValue();
    }
}
