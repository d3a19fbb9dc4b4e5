/*
 * Passes editor actions from a TextView to DexListEditTextView.onEditorAction along with the
 * owning view, boxing the action id for the untyped dispatch. The handler's boolean comes back
 * boxed and is unboxed in onEditorAction, where true, under the listener contract, marks the
 * action as consumed. The key is reduced modulo a runtime divisor before it is matched.
 */
package com.fendaria.cgm.activities.controls;

import android.view.KeyEvent;
import android.widget.TextView;

import app.util.SeedCipherState;

public final class EditorActionListener implements TextView.OnEditorActionListener
{
    private Object dispatch(int mode, Object... args){
        switch(mode % (0xc90034ea ^ SeedCipherState.constant())){
            case 2890:
                return Boolean.valueOf(DexListEditTextView.onEditorAction(owner, (TextView) args[0], ((Integer)args[1]).intValue(), (KeyEvent) args[2]));
        }
        return null;
    }

    public EditorActionListener(DexListEditTextView a_owner)
    {
        owner = a_owner;
    }

    @Override
    public final boolean onEditorAction(TextView a_textView, int a_actionId, KeyEvent a_keyEvent)
    {
        return ((Boolean)dispatch(342794, a_textView, Integer.valueOf(a_actionId), a_keyEvent)).booleanValue();
    }

    public Object invoke(int i, Object... aobj)
    {
        return dispatch(i, aobj);
    }

    public final DexListEditTextView owner;
}
