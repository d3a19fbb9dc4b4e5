/*
 * An edit text for account entries that keeps a saved text value, can restore it, and treats the
 * Back key as a cancel before the input method sees it. Every public method passes a selector and
 * its arguments to route, which picks a case from the selector. Any selector it does not handle
 * goes to the parent class's dispatch. The cancel path calls m_parentListView directly, so
 * setParentListView must be called before the view can receive Back. The constructor fetches the
 * InputMethodManager used to hide the keyboard.
 */
package com.fendaria.cgm.activities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.fendaria.cgm.activities.controls.DexEditText;
import com.fendaria.cgm.activities.controls.DexListEditTextView;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.ConstantsHolder;
import app.util.SecureRandomSource3;

public class DexAccountEditText extends DexEditText
{
    /**
     * A snapshot that only setOldText changes; getOldText and rollBackToOldText read it, and
     * typing does not update it.
     */
    public String m_oldText;
    /**
     * Used only by the cancel path, which calls it without a null check.
     */
    public DexListEditTextView m_parentListView;
    public InputMethodManager m_inputMgr;

    public DexAccountEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Decodes the name of the system service.
        int firstSeed = SecureRandomSource3.seed();
        short offset = (short) (firstSeed ^ 0x784);
        int secondSeed = SecureRandomSource3.seed();
        short shift = (short) (secondSeed ^ 0x7a07);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext())
        {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            codePoints[length] = codec.encode(offset + length + value - shift);
            length++;
        }
        // The decoded name is passed to getSystemService and the result is cast to
        // InputMethodManager, so the name must resolve to that service.
        m_inputMgr = (InputMethodManager) context.getSystemService(new String(codePoints, 0, length));
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event)
    {
        // Returning true from onKeyPreIme consumes the key before the input method handles it.
        return (Boolean) route(69075, keyCode, event);
    }

    private void cancelEditing()
    {
        route(398356);
    }

    public String getOldText()
    {
        return (String) route(339906);
    }

    public void rollBackToOldText()
    {
        route(504548);
    }

    public void setOldText(String oldText)
    {
        route(488616, oldText);
    }

    public void setParentListView(DexListEditTextView parentListView)
    {
        route(138091, parentListView);
    }

    /**
     * Unmatched indexes go to the parent's dispatch with the reduced index, not the original
     * selector.
     */
    private Object route(int selector, java.lang.Object... args)
    {
        int index = selector % (0xc90034ea ^ ConstantsHolder.constant());
        switch (index)
        {
            case 2:
                return m_oldText;
            case 3:
                // Replaces whatever the user typed with the saved snapshot.
                setText(m_oldText);
                break;
            case 4:
                m_oldText = (String) args[0];
                break;
            case 5:
                m_parentListView = (DexListEditTextView) args[0];
                break;
            case 31:
                // Cancelling is delegated to the parent list view instead of being handled by this
                // view.
                m_parentListView.cancelEditing();
                break;
            case 32:
                int keyCode = (int) (Integer) args[0];
                KeyEvent event = (KeyEvent) args[1];

                /* A press of the Back key hides the keyboard and cancels editing. */
                if (keyCode == KeyEvent.KEYCODE_BACK)
                {
                    // Hides the soft keyboard for this view's window, with no extra flags, before
                    // the parent is told to cancel.
                    m_inputMgr.hideSoftInputFromWindow(this.getWindowToken(), 0);
                    cancelEditing();
                    // The toast is built on the application context rather than this view, and
                    // shows the account_edit_no_changes text for a short time.
                    Toast toast = Toast.makeText(TheApplicationContext.getApplicationContext(), getResources().getString(R.string.account_edit_no_changes), Toast.LENGTH_SHORT);
                    toast.show();
                    // Returning true consumes Back, so it is not passed on to the input method or
                    // the window.
                    return true;
                }
                // Every other key gets the superclass's default handling.
                return super.onKeyPreIme(keyCode, event);
            default:
                return super.dispatch(index, args);
        }
        return null;
    }

    @Override
    public java.lang.Object
    dispatch(int selector, java.lang.Object... args)
    {
        return route(selector, args);
    }
}
