package app.util;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Watches an edit text and marks the emoji of what is typed, while that is enabled and the emoji
 * support is loaded (a watcher that does not expect the support to be set up skips it while it is
 * not).
 */
public final class TextViewHelper2 implements TextWatcher {

    private final EditText editText;
    private final boolean expectInitializedEmojiSupport;
    private int maxLength = Integer.MAX_VALUE;
    private int inputType;
    private boolean enabled = true;

    public TextViewHelper2(EditText editText, boolean expectInitializedEmojiSupport) {
        this.editText = editText;
        this.expectInitializedEmojiSupport = expectInitializedEmojiSupport;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getState() {
        return enabled;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int after) {
        if (editText.isInEditMode() || !enabled
                || (!expectInitializedEmojiSupport && !TextInputTarget.isConfigured())) {
            return;
        }
        // Only text that was added (not removed) is looked at.
        if (before <= after && s instanceof Spannable) {
            TextInputTarget target = TextInputTarget.get();
            if (target.getLoadState() == TextInputTarget.LOAD_STATE_SUCCEEDED) {
                target.process(s, start, start + after);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
