/*
 * Implements TextWatcher by forwarding each of its three callbacks to up to four listeners
 * supplied at construction. Each callback boxes its int arguments and passes a fixed selector to
 * one private dispatcher, and the reduced selector chooses the case. Any listener may be null and
 * is then skipped. Every path returns null because the callbacks are void.
 */
package app.util;

import android.text.Editable;
import android.text.TextWatcher;

public class TextChangeDispatcher implements TextWatcher {
    public final AfterTextListener afterWatcher;
    public final BeforeTextListener beforeWatcher;
    public final ChangeListener changeCallback;
    public final TextChangeListener textChangeListener;

    /**
     * Parameters are stored as given, so the third argument becomes changeCallback and the fourth
     * becomes afterWatcher; any of them may be null.
     */
    public TextChangeDispatcher(BeforeTextListener beforeTextListener, TextChangeListener onTextChangeListener, ChangeListener afterTextListener, AfterTextListener afterTextChanged) {
        this.beforeWatcher = beforeTextListener;
        this.textChangeListener = onTextChangeListener;
        this.changeCallback = afterTextListener;
        this.afterWatcher = afterTextChanged;
    }

    // Routes each TextWatcher callback, identified by its selector, to the matching optional listeners.
    private Object dispatchTextChange(int selector, Object... args) {
        switch (selector % (0xc90034ea ^ SeedCipherState.constant())) {
            case 487:
                Editable editable = (Editable)args[0];
                if (this.afterWatcher != null) {
                    this.afterWatcher.afterTextChanged(editable);
                }
                break;
            case 573:
                CharSequence charSequence = (CharSequence)args[0];
                int start = (int)((Integer)args[1]);
                int count = (int)((Integer)args[2]);
                int after = (int)((Integer)args[3]);
                if (this.beforeWatcher != null) {
                    this.beforeWatcher.beforeTextChanged(charSequence, start, count, after);
                }
                break;
            // The text-change case notifies two listeners. textChangeListener gets the text,
            // start, before and count values first, then changeCallback runs with no arguments.
            // changeCallback fires whether or not textChangeListener is set.
            case 3166:
                CharSequence changedText = (CharSequence)args[0];
                int changeStart = (int)((Integer)args[1]);
                int before = (int)((Integer)args[2]);
                int changeCount = (int)((Integer)args[3]);
                if (this.textChangeListener != null) {
                    this.textChangeListener.onTextChanged(changedText, changeStart, before, changeCount);
                }
                if (this.changeCallback != null) {
                    this.changeCallback.onChange();
                }
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        dispatchTextChange(467855, editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        dispatchTextChange(467941, charSequence, Integer.valueOf(start), Integer.valueOf(count), Integer.valueOf(after));
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        dispatchTextChange(406802, charSequence, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count));
    }

    /**
     * Sends the selector and arguments to the same dispatcher the TextWatcher callbacks use; every
     * case returns null.
     */
    public Object dispatch(int selector, Object... args) {
        return dispatchTextChange(selector, args);
    }
}
