/*
 * Attaches input handling to an EditText: the constructor registers a TextViewHelper2 as the
 * text-changed listener and installs an editable factory, and each overridden hook passes its own
 * fixed index and arguments to dispatch. dispatch reduces the index and either wraps a KeyListener
 * or InputConnection, forwards a setting to the watcher, reads the watcher's state, or hands the
 * reduced index to the base class.
 */
package app.util;

import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public class EditTextHelper extends BaseInputHelper {
    public final EditText editText;
    public final TextViewHelper2 watcher;

    EditTextHelper(EditText editText, boolean isHandlingCopyPasteAllowed) {
        this.editText = editText;
        watcher = new TextViewHelper2(editText, isHandlingCopyPasteAllowed);
        // Registering the watcher here lets it observe each later text change of this EditText.
        editText.addTextChangedListener(watcher);
        editText.setEditableFactory(EditableFactoryHolder.value());
    }

    @Override
    KeyListener wrapKeyListener(KeyListener keyListener) {
        return (KeyListener) dispatch(254929, keyListener);
    }

    @Override
    void setInputTypeInternal(int inputType) {
        dispatch(31872, inputType);
    }

    @Override
    boolean isEmojiEnabled() {
        // The result is unboxed, so dispatch must return a non-null Boolean for this index or a
        // NullPointerException follows.
        return (Boolean) dispatch(127466);
    }

    @Override
    void setEnabledInternal(boolean enabled) {
        dispatch(148713, enabled);
    }

    @Override
    void setMaxLengthInternal(int maxLength) {
        dispatch(355841, maxLength);
    }

    @Override
    InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo outAttrs) {
        return (InputConnection) dispatch(462060, inputConnection, outAttrs);
    }

    // The call index is reduced modulo a key computed at runtime; unknown indices go to the base class.
    private Object dispatch(int fct, Object... args) {
        int index = fct % (0xc90034ea ^ ConstantsHolder.value());
        switch (index) {
            case 3: {
                InputConnection inputConnection = (InputConnection) args[0];
                EditorInfo outAttrs = (EditorInfo) args[1];
                // An input connection that is already wrapped is returned as is, so repeated calls
                // never nest wrappers.
                if (inputConnection instanceof SurroundingTextInputConnection) {
                    return inputConnection;
                }

                return new SurroundingTextInputConnection(editText, inputConnection, outAttrs);
            }
            case 4:
                watcher.setMaxLength(((Integer) args[0]));
                break;
            case 1: {
                KeyListener keyListener = (KeyListener) args[0];
                if (keyListener instanceof KeyListenerWrapper) {
                    return keyListener;
                }

                // A null key listener stays null instead of being wrapped.
                return keyListener != null ? new KeyListenerWrapper(keyListener) : null;
            }
            case 5:
                watcher.setEnabled(((Boolean) args[0]));
                break;
            case 2:
                return watcher.getState();
            case 6:
                watcher.setInputType(((Integer) args[0]));
                break;
            default:
                // The base class receives the reduced index, not the original fct value.
                return super.invoke(index, args);
        }
        return null;
    }

    @Override
    public Object invoke(int method, Object... args) {
        return dispatch(method, args);
    }
}
