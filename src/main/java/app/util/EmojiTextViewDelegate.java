/*
 * Connects a TextView to a TextViewEmojiHelper created in the constructor, so emoji support can be
 * switched from layout attributes or from code. loadAttributes reads the emojiCompatEnabled
 * attribute from the AppCompatTextView styleable and applies it. The other methods forward
 * filters, transformation methods, all-caps and the enabled flag to the helper, and dispatch
 * offers the same operations under numeric ids.
 */
package app.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.widget.TextView;

public class EmojiTextViewDelegate {
    public final TextViewEmojiHelper delegate;
    public final TextView view;
    public EmojiTextViewDelegate(final TextView view) {
        this.view = view;
        // The helper is created with false as its second argument and stays bound to this view,
        // since both fields are final.
        this.delegate = new TextViewEmojiHelper(view, false);
    }
    public void loadAttributes(final AttributeSet attrs, final int defStyleAttr) {
        final Context context = view.getContext();
        final TypedArray a = context.obtainStyledAttributes(attrs,
                AttrIds2.AppCompatTextView, defStyleAttr, 0);
        boolean isEnabled;
        try {
            // Emoji support stays enabled unless the attribute is present and set to false; a
            // missing attribute counts as true.
            isEnabled = a.hasValue(AttrIds2.AppCompatTextView_emojiCompatEnabled) ? a.getBoolean(AttrIds2.AppCompatTextView_emojiCompatEnabled, true) : true;
        } finally {
            // Recycling in finally releases the TypedArray even when reading it throws.
            a.recycle();
        }
        delegate.setEnabled(isEnabled);
    }
    public void setAllCaps(final boolean allCaps) {
        delegate.setAllCaps(allCaps);
    }
    public boolean isEnabled() {
        return delegate.isEnabled();
    }
    public void setEnabled(final boolean enabled) {
        delegate.setEnabled(enabled);
    }
    public InputFilter[] getFilters(final InputFilter[] filters) {
        return delegate.getFilters(filters);
    }
    public TransformationMethod wrapTransformationMethod(final TransformationMethod transformationMethod) {
        return delegate.wrapTransformationMethod(transformationMethod);
    }
    public Object dispatch(int method, Object... args) {
        // Cases 1, 2 and 6 return the helper's result; cases 3 to 5 only change state and reach
        // the null return after the switch, as unknown ids do.
        switch (method % (0xc90034ea ^ ConstantsHolder.getValue())) {
            case 1 -> {
                InputFilter[] filters = (InputFilter[])args[0];
                InputFilter[] result = delegate.getFilters(filters);
                return result;
            }
            case 2 -> {
                boolean result = delegate.isEnabled();
                return result;
            }
            case 3 -> {
                // loadAttributes
                AttributeSet attrs = (AttributeSet) args[0];
                // Unboxes args[1], so a null or non-Integer argument fails here before any
                // attribute is read.
                int defStyleAttr = (int) args[1];

                Context context = view.getContext();
                TypedArray a = context.obtainStyledAttributes(attrs,
                        AttrIds2.AppCompatTextView, defStyleAttr, 0);

                boolean isEnabled;
                try {
                    isEnabled = a.hasValue(AttrIds2.AppCompatTextView_emojiCompatEnabled) ? a.getBoolean(AttrIds2.AppCompatTextView_emojiCompatEnabled, true) : true;
                } finally {
                    a.recycle();
                }

                delegate.setEnabled(isEnabled);
            }
            case 4 -> {
                boolean allCaps  = (boolean)args[0];
                delegate.setAllCaps(allCaps);
            }
            case 5 -> {
                boolean enabled = (boolean) args[0];
                delegate.setEnabled(enabled);
            }
            case 6 -> {
                TransformationMethod transformationMethod = (TransformationMethod) args[0];
                TransformationMethod result = delegate.wrapTransformationMethod(transformationMethod);
                return result;
            }
        }
        return null;
    }

}
