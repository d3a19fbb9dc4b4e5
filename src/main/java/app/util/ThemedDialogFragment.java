/*
 * Dialog fragment that builds AppCompat dialogs and applies its style codes through AppCompat
 * window features. onCreateDialog supplies an AppCompatDialog with the fragment's theme.
 * setupDialog then turns style codes 1 to 3 into a no-title request, and style 3 also blocks focus
 * and touch. Dialogs of any other type go to DismissHost's setupDialog.
 */
package app.util;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

public class ThemedDialogFragment extends DismissHost {
//---------------------------------------------------------------------------------------
    public ThemedDialogFragment() {
        super();
    }
//---------------------------------------------------------------------------------------
    public ThemedDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
//---------------------------------------------------------------------------------------
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This always builds an AppCompatDialog, so setupDialog takes its first branch for dialogs
        // made here.
        return new AppCompatDialog(getContext(), getTheme());
    }
//---------------------------------------------------------------------------------------
    @Override
    public void setupDialog(Dialog dialog, int style) {
        if (dialog instanceof AppCompatDialog) {
            AppCompatDialog dialogEx = (AppCompatDialog) dialog;
            // Styles outside 1 to 3, such as 0, change nothing on an AppCompatDialog.
            switch (style) {
                case 3: // no input
                    // These flags keep the window from taking key focus or touch events, and the
                    // case then continues into the no-title request.
                    dialog.getWindow()
                        .addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    // fall through
                case 1: // no title
                case 2: // no frame
                    dialogEx.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
                    break;
            }
        } else {
            // Non-AppCompat dialogs, such as ones given by a subclass, get DismissHost's handling.
            super.setupDialog(dialog, style);
        }
    }
//---------------------------------------------------------------------------------------

}
