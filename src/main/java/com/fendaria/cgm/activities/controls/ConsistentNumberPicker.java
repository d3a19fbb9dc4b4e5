/*
 * Restyles the text field that NumberPicker adds as a child view. Each of the three overridden
 * addView overloads first lets the parent add the view, then passes it to updateView. updateView
 * gives any EditText child the H1 text appearance and the cgm_base_text_color colour, and leaves
 * other children unchanged.
 */
package com.fendaria.cgm.activities.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.core.content.ContextCompat;

import com.fendaria.cgm.activities.R;


/**
 * This number picker contains some fixes to make the font colors consistent
 */
public class ConsistentNumberPicker extends NumberPicker {
    public static final int NUMBER_PICKER_TEXT_COLOR = R.color.cgm_base_text_color;

    public ConsistentNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        updateView(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        updateView(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        updateView(child);
    }

    private void updateView(View child) {
       if (child instanceof EditText) {
            EditText edittext = (EditText)child;
            // The appearance is applied first because a text appearance can carry its own colour;
            // the explicit colour set on the next line then overrides it.
            edittext.setTextAppearance(R.style.H1);
            edittext.setTextColor(ContextCompat.getColor(getContext(), NUMBER_PICKER_TEXT_COLOR));
        }
    }

}
