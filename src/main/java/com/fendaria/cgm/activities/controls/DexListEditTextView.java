package com.fendaria.cgm.activities.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendaria.cgm.activities.DexAccountEditText;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.alertsettings.ActivityClickListener;

/**
 * A list cell whose value is edited in place: a tap on the cell starts editing, the keyboard's done
 * action keeps the typed text and the back key (through DexAccountEditText) restores the old one.
 * Each change of text or editing state runs as a task posted to the view.
 */
public class DexListEditTextView extends LinearLayout {
    public TextView m_label;
    public DexAccountEditText m_editText;
    public boolean m_editing;

    public DexListEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.dex_list_edit_text_view, this, true);
        m_label = findViewById(R.id.list_edit_text_label);
        m_editText = findViewById(R.id.list_edit_text_value);
        m_editText.setParentListView(this);
        m_editText.setEnabled(false);
        m_editText.setOnEditorActionListener(new EditorActionListener(this));
        setOnClickListener(new ActivityClickListener(this, 5));
    }

    public void setLabel(String label) {
        m_label.setText(label);
    }

    public String getText() {
        return m_editText.getText().toString();
    }

    public void setText(String text) {
        post(new ListEditTextSetTextTask(this, text, 0));
    }

    public boolean isEditing() {
        return m_editing;
    }

    /**
     * Restores the text that was shown before editing started and ends editing.
     */
    public void cancelEditing() {
        m_editText.rollBackToOldText();
        post(new ListEditTextFlagTask(this, false, 1));
    }

    public static void onBoundViewClick(DexListEditTextView owner, android.view.View view) {
        if (!owner.m_editing) {
            owner.post(new ListEditTextFlagTask(owner, true, 0));
        }
    }

    public static boolean onEditorAction(DexListEditTextView owner, TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        owner.post(new ListEditTextSetTextTask(owner, textView.getText().toString(), 1));
        return true;
    }

    public static void applyPendingText(DexListEditTextView owner, String text) {
        owner.m_editText.setText(text);
        owner.m_editText.setOldText(text);
    }

    public static void commitPendingText(DexListEditTextView owner, String text) {
        owner.m_editText.setOldText(text);
        owner.post(new ListEditTextFlagTask(owner, false, 1));
    }

    public static void applyPendingFlag(DexListEditTextView owner, boolean editing) {
        owner.m_editing = editing;
        owner.m_editText.setEnabled(editing);
        if (editing) {
            owner.m_editText.setOldText(owner.getText());
            owner.post(new ListEditTextTask(owner, 0));
        }
    }

    public static void commitPendingFlag(DexListEditTextView owner, boolean editing) {
        owner.m_editing = editing;
        owner.post(new ListEditTextTask(owner, 1));
    }

    /**
     * Gives the text field the focus and opens the keyboard.
     */
    public static void runPendingUpdate(DexListEditTextView owner) {
        owner.m_editText.requestFocus();
        InputMethodManager input = owner.getContext().getSystemService(InputMethodManager.class);
        if (input != null) {
            input.showSoftInput(owner.m_editText, 0);
        }
    }

    /**
     * Shows the cell as not being edited and closes the keyboard.
     */
    public static void runPendingRefresh(DexListEditTextView owner) {
        owner.m_editText.setEnabled(owner.m_editing);
        if (!owner.m_editing) {
            owner.m_editText.clearFocus();
            InputMethodManager input = owner.getContext().getSystemService(InputMethodManager.class);
            if (input != null) {
                input.hideSoftInputFromWindow(owner.m_editText.getWindowToken(), 0);
            }
        }
    }
}
