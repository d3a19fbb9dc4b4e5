package app.util;

import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/**
 * What an emoji-aware text field's helper does; this base leaves the field as it is (no emoji
 * handling), a subclass adds it.
 */
public class BaseInputHelper {

    KeyListener wrapKeyListener(KeyListener keyListener) {
        return keyListener;
    }

    InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo outAttrs) {
        return inputConnection;
    }

    void setInputTypeInternal(int inputType) {
    }

    void setMaxLengthInternal(int maxLength) {
    }

    void setEnabledInternal(boolean enabled) {
    }

    boolean isEmojiEnabled() {
        return false;
    }

    public Object invoke(int code, Object... args) {
        return null;
    }
}
