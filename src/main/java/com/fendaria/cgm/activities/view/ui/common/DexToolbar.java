package com.fendaria.cgm.activities.view.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.fendaria.cgm.activities.R;

import app.util.ActionRunnable;

/**
 * The app's toolbar. Its title is shown in the toolbar_title text view where the layout has one;
 * a title that wraps onto more lines makes the toolbar taller.
 */
public class DexToolbar extends Toolbar {

    public DexToolbar(Context context) {
        super(context);
    }

    public DexToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setTitle(int resId) {
        setTitle(getContext().getString(resId));
    }

    @Override
    public void setTitle(CharSequence title) {
        TextView titleView = findViewById(R.id.toolbar_title);
        if (titleView == null) {
            super.setTitle(title);
            return;
        }
        titleView.setText(title);
        titleView.post(new ActionRunnable(titleView, this, 8));
    }

    public void setTitle(String title) {
        setTitle((CharSequence) title);
    }

    public static void adjustHeightForWrappedTitle(TextView titleView, DexToolbar toolbar) {
        if (titleView.getLineCount() > 1) {
            toolbar.setMinimumHeight(titleView.getHeight() + toolbar.getPaddingTop() + toolbar.getPaddingBottom());
        }
    }
}
