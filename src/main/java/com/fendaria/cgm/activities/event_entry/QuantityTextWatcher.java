/*
 * Keeps the color of the quantity field's unit label in step with the field: light gray while the
 * field is empty and black once it holds text. Each of the three TextWatcher callbacks passes its
 * arguments to handle together with an opcode. handle picks a case by the remainder of that
 * opcode, and only one case updates the color; the other cases read their arguments and do
 * nothing.
 */
package com.fendaria.cgm.activities.event_entry;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.fendaria.cgm.activities.R;

import app.util.ConstantPoolC;

public class QuantityTextWatcher implements TextWatcher {
    /**
     * The activity whose field and unit label are read through its static accessors.
     */
    public final QuantityEventActivity m_activity;

    public QuantityTextWatcher(QuantityEventActivity activity) {
        this.m_activity = activity;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        handle(510429, charSequence, Integer.valueOf(start), Integer.valueOf(count), Integer.valueOf(after));
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        handle(369625, charSequence, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count));
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        handle(96085, editable);
    }

    private Object handle(int opcode, Object... args) {
        // The divisor is derived from ConstantPoolC.seed(), so which case an opcode reaches
        // depends on that value; an opcode that matches no case returns null.
        switch (opcode % (0xc90034ea ^ ConstantPoolC.seed())) {
            case 487:
                Editable editable = (Editable) args[0];
                return null;
            case 573:
                CharSequence charSequence = (CharSequence) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                return null;
            case 3166:
                CharSequence changedText = (CharSequence) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                // The field's full current text is read rather than the changed text, so the color
                // always follows what the field holds now.
                if (QuantityEventActivity.getQuantityEditText(this.m_activity).getText().toString().isEmpty()) {
                    QuantityEventActivity.getUnitsTextView(this.m_activity).setTextColor(ContextCompat.getColor(this.m_activity.getApplicationContext(), R.color.dex_light_gray));
                } else {
                    QuantityEventActivity.getUnitsTextView(this.m_activity).setTextColor(ContextCompat.getColor(this.m_activity.getApplicationContext(), R.color.dex_black));
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Runs the same switch as the callbacks and returns null for every case.
     */
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
