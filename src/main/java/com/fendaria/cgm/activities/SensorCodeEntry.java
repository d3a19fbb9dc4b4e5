package com.fendaria.cgm.activities;

import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.fendaria.cgm.model.SensorCode;

import app.util.TextChangeDispatcher;

/**
 * Entry of the sensor code by hand: Save or the keyboard's done action hands a code that SensorCode
 * accepts to the CGM provider and closes the screen; a refused code shows the invalid-code text. Any
 * other handler, whose work this screen's listeners do not show, does nothing.
 */
public class SensorCodeEntry extends DexBaseActivity
{
    public View m_saveButton;
    public View m_invalidCodeText;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensor_code_entry);
        setupToolbar(R.string.sensor_code_title);
        m_saveButton = findViewById(R.id.sensor_code_save);
        m_invalidCodeText = findViewById(R.id.sensor_code_invalid);
        EditText code = findViewById(R.id.sensor_code_entry);
        code.addTextChangedListener(new TextChangeDispatcher(null, null, null, this::onCodeChanged));
        code.setOnEditorActionListener(new SensorCodeEditorActionListener(this));
    }

    // the button's listener carries the code as typed
    private void onCodeChanged(Editable text)
    {
        m_saveButton.setOnClickListener(new MultiTargetClickListener(this, text.toString(), 2));
    }

    public static void onCodeClick(SensorCodeEntry activity, String code, View view)
    {
        if (SensorCode.isValidSensorCode(code))
        {
            ActivitiesConnections.instance().getCGMProvider().setSensorCode(new SensorCode(code));
            activity.finish();
        }
        else
        {
            activity.m_invalidCodeText.setVisibility(View.VISIBLE);
        }
    }

    public static boolean onCodeEditorAction(SensorCodeEntry activity, TextView textView, Integer actionId, KeyEvent event)
    {
        if (actionId != EditorInfo.IME_ACTION_DONE)
        {
            return false;
        }
        onCodeClick(activity, textView.getText().toString(), textView);
        return true;
    }

    public static void onCodeFocusChange(SensorCodeEntry activity, View view, Boolean hasFocus)
    {
    }

    public static void onIndexedClick(SensorCodeEntry activity, int index, View view)
    {
    }

    public static void onViewClick(SensorCodeEntry activity, View view)
    {
    }

    public static void runWithCode(SensorCodeEntry activity, String code)
    {
    }

    public static void onDialogOkClick(View view)
    {
    }

    public static void onDialogCancelClick(View view)
    {
    }
}
