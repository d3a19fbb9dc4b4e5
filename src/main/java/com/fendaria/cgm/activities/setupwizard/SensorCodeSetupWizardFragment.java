package com.fendaria.cgm.activities.setupwizard;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.model.SensorCode;

import app.util.ActionRunnable;

/**
 * The setup wizard page where the user enters the sensor code, scans it or goes on without one. A
 * valid code goes to SetupWizardActivity, which hands it on when the warmup starts. The first
 * commit holds only this page's listeners; a handler whose work they do not show does nothing.
 */
public class SensorCodeSetupWizardFragment extends SetupWizardFragment
{
    public EditText m_codeEntry;
    public View m_invalidCodeText;

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_sensor_code_setup_wizard;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        m_codeEntry = view.findViewById(R.id.sensor_code_entry);
        m_invalidCodeText = view.findViewById(R.id.sensor_code_invalid);
        view.findViewById(R.id.sensor_code_ok).setOnClickListener(new SensorCodeClickListener(this, 0));
        view.findViewById(R.id.sensor_code_no_code_button).setOnClickListener(
                new NeutralButtonClickListener(getSetupWizardActivity(), R.string.sensor_code_no_code));
    }

    /**
     * The OK button: the code entered is applied once the click has been handled.
     */
    public static void onOkClick(SensorCodeSetupWizardFragment fragment, View view)
    {
        view.post(new ActionRunnable(fragment, fragment.m_codeEntry.getText().toString(), 6));
    }

    public static void applySensorCode(SensorCodeSetupWizardFragment fragment, String code)
    {
        SetupWizardActivity activity = fragment.getSetupWizardActivity();
        if (SensorCode.isValidSensorCode(code))
        {
            fragment.m_invalidCodeText.setVisibility(View.GONE);
            activity.sensorCode = code;
            activity.hideKeyboard(fragment.m_codeEntry);
            activity.startWarmupAndChart();
            activity.showSensorInsertionFragmentIfNotDebugging(true);
        }
        else
        {
            fragment.m_invalidCodeText.setVisibility(View.VISIBLE);
        }
    }

    public static void onIndexedClick(SensorCodeSetupWizardFragment fragment, int index, View view)
    {
    }

    public static void c(boolean flag, View panel)
    {
    }

    public static void a(SensorCodeSetupWizardFragment fragment)
    {
    }

    public static void f(SensorCodeSetupWizardFragment fragment)
    {
    }

    public static void g(SensorCodeSetupWizardFragment fragment)
    {
    }

    public static void h(SensorCodeSetupWizardFragment fragment)
    {
    }

    public static void b(SensorCodeSetupWizardFragment fragment, View view)
    {
    }

    public static void e(SensorCodeSetupWizardFragment fragment, View view)
    {
    }

    public static void i(SensorCodeSetupWizardFragment fragment, View view)
    {
    }

    public static void k(SensorCodeSetupWizardFragment fragment, View view)
    {
    }

    public static void l(SensorCodeSetupWizardFragment fragment, View view)
    {
    }

    public static void n(SensorCodeSetupWizardFragment fragment, View view)
    {
    }
}
