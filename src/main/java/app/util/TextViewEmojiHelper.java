package app.util;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

/**
 * Adds the emoji handling to a text view: its input filter and its transformation method. A helper
 * that does not expect the emoji support to be set up changes nothing while it is not.
 */
public final class TextViewEmojiHelper {

    private final TextViewFilterHelper helper;
    private final boolean skipUnlessConfigured;

    public TextViewEmojiHelper(TextView textView, boolean expectInitializedEmojiSupport) {
        this.helper = new TextViewFilterHelper(textView);
        this.skipUnlessConfigured = !expectInitializedEmojiSupport;
    }

    private boolean skip() {
        return skipUnlessConfigured && !TextInputTarget.isConfigured();
    }

    public InputFilter[] getFilters(InputFilter[] filters) {
        return skip() ? filters : helper.addEmojiFilters(filters);
    }

    public void setAllCaps(boolean allCaps) {
        if (!skip()) {
            helper.refreshTransformationMethod(allCaps);
        }
    }

    public void setEnabled(boolean enabled) {
        if (skip()) {
            helper.setEnabledState(enabled);
        } else {
            helper.setEnabled(enabled);
        }
    }

    public boolean isEnabled() {
        return helper.isEnabled();
    }

    public TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        return skip() ? transformationMethod : helper.wrapTransformationMethod(transformationMethod);
    }
}
