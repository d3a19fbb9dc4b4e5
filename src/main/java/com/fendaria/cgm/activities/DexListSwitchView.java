/*
 * Builds a list row from the dex_list_switch_view layout, titles it from the listTitle attribute
 * and joins two paths into one switch. A tap anywhere on the row toggles the switch, and each
 * change of the switch, whether from that tap, from the switch itself or from setSwitchChecked,
 * reaches the switch's ListSwitchCheckListener, which holds this row. onSwitchCheckedChanged
 * passes a change on to the callback set by setSwitchCallback, if there is one.
 */
package com.fendaria.cgm.activities;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/**
 * A list cell with a title and a switch. A tap anywhere on the cell flips the switch; the screen
 * hears of each change through its switch callback.
 */
public class DexListSwitchView extends LinearLayout
{
    public TextView m_titleTextView;
    public SwitchCompat m_switch;
    public CompoundButton.OnCheckedChangeListener m_switchCallback;

    public DexListSwitchView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        TypedArray attributeArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DexListView, 0, 0);
        String title;
        try
        {
            title = attributeArray.getString(R.styleable.DexListView_listTitle);
        }
        finally
        {
            // Recycling in finally returns the TypedArray even if reading it throws; the title is
            // copied out first because the array must not be used after recycle.
            attributeArray.recycle();
        }

        View layout = LayoutInflater.from(context).inflate(R.layout.dex_list_switch_view, this, true);
        m_titleTextView = (TextView) layout.findViewById(R.id.dex_list_title);
        m_titleTextView.setText(title);
        m_switch = (SwitchCompat) layout.findViewById(R.id.dex_list_switch);
        m_switch.setOnCheckedChangeListener(new ListSwitchCheckListener(this));
        // A row tap only toggles the switch; the checked-change listener then fires as for a
        // direct tap on the switch, so both paths end in one callback.
        setOnClickListener(clicked -> onViewClick(this, clicked));
    }

    public boolean isSwitchChecked()
    {
        return m_switch.isChecked();
    }

    public void setSwitchChecked(boolean checked)
    {
        // CompoundButton notifies its listener only when the state actually changes, so setting
        // the current value again reaches no callback, while a real change made in code does.
        m_switch.setChecked(checked);
    }

    public void setSwitchCallback(CompoundButton.OnCheckedChangeListener switchCallback)
    {
        m_switchCallback = switchCallback;
    }

    public static void onSwitchCheckedChanged(DexListSwitchView view, CompoundButton button, boolean isChecked)
    {
        // With no callback set, a change is simply dropped; the callback receives the switch
        // itself as the button.
        if (view.m_switchCallback != null)
        {
            view.m_switchCallback.onCheckedChanged(button, isChecked);
        }
    }

    public static void onViewClick(DexListSwitchView view, View clicked)
    {
        view.m_switch.toggle();
    }
}
