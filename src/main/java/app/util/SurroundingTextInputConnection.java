/*
 * Wraps another InputConnection so that surrounding-text deletion is offered first to
 * EditorInfoHelper, which works on the TextView's editable text. The helper is set up from the
 * EditorInfo in the constructor. Both deletion methods go through dispatchDeleteSurrounding. The
 * helper gets false for the char-based call and true for the code-point call. If the helper
 * returns false, the request falls back to the wrapped connection.
 */
package app.util;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

public final class SurroundingTextInputConnection extends InputConnectionWrapper {
    public final TextView textView;
    public final EditorInfoHelper editorInfoHelper;

    public SurroundingTextInputConnection(TextView textView, InputConnection inputConnection, EditorInfo editorInfo) {
        // Passing false makes the wrapper immutable, so the platform rejects any later setTarget
        // call.
        super(inputConnection, false);
        this.editorInfoHelper = new EditorInfoHelper();
        this.textView = textView;
        this.editorInfoHelper.updateEditorInfoAttrs(editorInfo);
    }

    // Picks the branch from the key taken modulo the runtime seed.
    private Object dispatchDeleteSurrounding(int i, Object... objArr) {
        Object objValueOf;
        switch (i % (0xc90034ea ^ SeedCipherState.current())) {
            case 863:
                int iIntValue = ((Integer) objArr[0]).intValue();
                int iIntValue2 = ((Integer) objArr[1]).intValue();
                // With short-circuit ||, the wrapped connection sees the deletion only when the
                // helper returns false, so the same request is not applied by both.
                objValueOf = Boolean.valueOf(this.editorInfoHelper.handleDeleteSurroundingText(this, this.textView.getEditableText(), iIntValue, iIntValue2, false) || super.deleteSurroundingText(iIntValue, iIntValue2));
                break;
            case 864:
                int iIntValue3 = ((Integer) objArr[0]).intValue();
                int iIntValue4 = ((Integer) objArr[1]).intValue();
                objValueOf = Boolean.valueOf(this.editorInfoHelper.handleDeleteSurroundingText(this, this.textView.getEditableText(), iIntValue3, iIntValue4, true) || super.deleteSurroundingTextInCodePoints(iIntValue3, iIntValue4));
                break;
            default:
                return null;
        }
        return objValueOf;
    }

    @Override
    public boolean deleteSurroundingText(int i, int i2) {
        return ((Boolean) dispatchDeleteSurrounding(271724, Integer.valueOf(i), Integer.valueOf(i2))).booleanValue();
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int i, int i2) {
        // This key is one above the deleteSurroundingText key. Unless the remainder wraps at the
        // divisor, its remainder is also one higher, matching the adjacent case labels 863 and
        // 864.
        return ((Boolean) dispatchDeleteSurrounding(271725, Integer.valueOf(i), Integer.valueOf(i2))).booleanValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchDeleteSurrounding(i, objArr);
    }
}
