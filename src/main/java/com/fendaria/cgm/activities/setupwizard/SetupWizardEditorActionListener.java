/*
 * Editor action listener for a SetupWizardFragment text field. It delegates to one of two static
 * fragment methods, chosen by index, and returns whether the action was consumed.
 */
package com.fendaria.cgm.activities.setupwizard;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

public final class SetupWizardEditorActionListener implements TextView.OnEditorActionListener {
    private final int index;
    private final SetupWizardFragment fragment;
    /**
     * The field the listener was built for, passed along with the TextView that the callback
     * reports.
     */
    private final EditText editText;

    public SetupWizardEditorActionListener(SetupWizardFragment fragment, EditText editText, int index) {
        this.index = index;
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean isHandled;
        switch (this.index) {
            case 0:
                isHandled = SetupWizardFragment.m(this.fragment, this.editText, view, actionId, event);
                break;
            default:
                isHandled = SetupWizardFragment.c(this.fragment, this.editText, view, actionId, event);
        }
        // True tells Android the editor action was handled, and false lets default handling
        // proceed.
        return isHandled;
    }
}
