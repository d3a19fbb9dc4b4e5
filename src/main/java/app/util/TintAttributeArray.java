/*
 * Wraps appcompat's TintTypedArray to read a view's styled attributes. obtainStyledAttributes
 * creates it, each getter passes its index and default straight to the wrapped array, and recycle
 * should be called last, once no more values are read.
 */
package app.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.TintTypedArray;

/** A view's styled attributes, read with appcompat's tinting rules (TintTypedArray). */
public class TintAttributeArray {
    private final TintTypedArray array;

    private TintAttributeArray(TintTypedArray array) {
        this.array = array;
    }

    /**
     * defStyleAttr names a theme attribute holding the default style, such as
     * ThemeAttrs.actionOverflowMenuStyle. defStyleRes is used only when that attribute is 0 or the
     * theme does not set it.
     */
    public static TintAttributeArray obtainStyledAttributes(Context context, AttributeSet set, int[] attrs,
            int defStyleAttr, int defStyleRes) {
        return new TintAttributeArray(TintTypedArray.obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes));
    }

    public TypedArray getWrappedTypeArray() {
        return array.getWrappedTypeArray();
    }

    public boolean hasValue(int index) {
        return array.hasValue(index);
    }

    public int getResourceId(int index, int defValue) {
        return array.getResourceId(index, defValue);
    }

    public ColorStateList getColorStateList(int index) {
        return array.getColorStateList(index);
    }

    public int getInt(int index, int defValue) {
        return array.getInt(index, defValue);
    }

    public void recycle() {
        array.recycle();
    }
}
