/*
 * Decides what a scanned barcode string does to the wizard. applyBarcodeResult checks it with
 * SensorCode and then takes one of two paths. A valid barcode stores the extracted code on
 * SetupWizardActivity, starts the warmup and moves on; any other value counts a failed attempt and
 * shows the invalid-barcode text. The fragment keeps only that text view, found in onViewCreated,
 * so a result must be applied after the view exists.
 */
package com.fendaria.cgm.activities.setupwizard;

import android.os.Bundle;
import android.view.View;

import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.model.SensorCode;

/**
 * The setup wizard page shown while the sensor code's barcode is scanned (ScanBarcodeActivity).
 * The sensor code of a valid barcode goes to SetupWizardActivity; a barcode that is not valid
 * counts as a failed scan attempt. A handler whose work this page's listeners do not show does
 * nothing.
 */
public class BarcodeSetupWizardFragment extends SetupWizardFragment
{
    /**
     * Null until onViewCreated runs; applyBarcodeResult dereferences it on both branches.
     */
    public View m_invalidBarcodeText;

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_barcode_setup_wizard;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        m_invalidBarcodeText = view.findViewById(R.id.barcode_invalid);
    }

    public static void applyBarcodeResult(BarcodeSetupWizardFragment fragment, String barcode)
    {
        SetupWizardActivity activity = fragment.getSetupWizardActivity();
        // A null barcode is invalid without reaching SensorCode; otherwise the check gets the
        // whole string, with its full length passed as the length.
        if (barcode != null && SensorCode.isValidBarCode(barcode, barcode.length()))
        {
            fragment.m_invalidBarcodeText.setVisibility(View.GONE);
            // The attempt count is static on the activity, so only a valid scan clears it.
            SetupWizardActivity.resetNumberOfScanAttempts();
            // Set before startWarmupAndChart, which hands activity.sensorCode on to the CGM
            // provider.
            activity.sensorCode = SensorCode.extractSensorCodeFromBarCode(barcode);
            activity.startWarmupAndChart();
            activity.showSensorInsertionFragmentIfNotDebugging(true);
        }
        else
        {
            // The invalid text then stays shown until a later valid scan hides it.
            SetupWizardActivity.s_numberOfScanAttempts++;
            fragment.m_invalidBarcodeText.setVisibility(View.VISIBLE);
        }
    }

    public static void h(View panel)
    {
    }

    public static void a(BarcodeSetupWizardFragment fragment)
    {
    }

    public static void f(BarcodeSetupWizardFragment fragment)
    {
    }

    public static void g(BarcodeSetupWizardFragment fragment)
    {
    }

    public static void l(BarcodeSetupWizardFragment fragment)
    {
    }

    public static void o(BarcodeSetupWizardFragment fragment)
    {
    }

    public static void p(BarcodeSetupWizardFragment fragment)
    {
    }

    public static void b(BarcodeSetupWizardFragment fragment, View view)
    {
    }

    public static void c(BarcodeSetupWizardFragment fragment, View view)
    {
    }

    public static void d(BarcodeSetupWizardFragment fragment, View view)
    {
    }

    public static void e(BarcodeSetupWizardFragment fragment, View view)
    {
    }

    public static void i(BarcodeSetupWizardFragment fragment, View view)
    {
    }

    public static void j(BarcodeSetupWizardFragment fragment, View view)
    {
    }

    public static void m(BarcodeSetupWizardFragment fragment, View view)
    {
    }

    public static void n(BarcodeSetupWizardFragment fragment, View view)
    {
    }
}
