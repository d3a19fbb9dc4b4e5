/*
 * Wraps a KeyListener so a KeyHandler created per wrapper gets first look at key-down events,
 * while key-up, other-key, input-type and meta-state calls go straight to the wrapped listener.
 * Each interface method passes a fixed index and its arguments to dispatch, which reduces the
 * index and picks the matching branch.
 */
package app.util;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class KeyListenerWrapper implements KeyListener {

    public final KeyListener wrapped;
    public final KeyHandler keyHandler;

    public KeyListenerWrapper(KeyListener wrapped) {
        keyHandler = new KeyHandler();
        this.wrapped = wrapped;
    }

    @Override
    public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        return (Boolean) dispatch(353470, view, text, keyCode, event);
    }

    @Override
    public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        return (Boolean) dispatch(422520, view, text, keyCode, event);
    }

    @Override
    public int getInputType() {
        return (Integer) dispatch(129024);
    }

    @Override
    public void clearMetaKeyState(View view, Editable content, int states) {
        dispatch(106888, view, content, states);
    }

    @Override
    public boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return (Boolean) dispatch(364096, view, text, event);
    }

    // The call index is reduced modulo a key computed at runtime before selecting the operation.
    private Object dispatch(int fct, Object... args) {
        switch (fct % (0xc90034ea ^ ConstantsHolder.value())) {
            case 2951:
                return wrapped.onKeyUp((((View) args[0])), ((Editable) args[1]), ((Integer) args[2]), ((KeyEvent) args[3]));
            case 2948:
                return wrapped.onKeyOther((((View) args[0])), ((Editable) args[1]), ((KeyEvent) args[2]));
            case 2944: {
                View view = (View) args[0];
                Editable text = (Editable) args[1];
                int keyCode = (Integer) args[2];
                KeyEvent event = (KeyEvent) args[3];
                final boolean handled = keyHandler.handleKeyDown(text, keyCode, event);
                // The || short-circuits: when the handler reports the key handled, the wrapped
                // listener never receives that key-down, though it still gets the matching key-up.
                return handled || wrapped.onKeyDown(view, text, keyCode, event);
            }
            case 1560:
                return wrapped.getInputType();
            case 668:
                wrapped.clearMetaKeyState(((View) args[0]), ((Editable) args[1]), ((Integer) args[2]));
                break;
        }
        // clearMetaKeyState and any unmatched index return null; the boolean and int interface
        // methods unbox the result, so an unmatched index for them ends in a NullPointerException.
        return null;
    }

    public Object invoke(int method, Object... args) {
        return dispatch(method, args);
    }

}
