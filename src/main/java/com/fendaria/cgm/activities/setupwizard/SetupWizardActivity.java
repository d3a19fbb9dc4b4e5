/*
 * Runs the wizard as fragment pages swapped in one container, beginning with the sensor code page
 * on a fresh start. A barcode scan goes through ScanBarcodeActivity under REQUEST_SCAN_BARCODE,
 * and its result is posted back only while the barcode page is current. The code pages write
 * sensorCode here and call startWarmupAndChart, which starts the sensor on an io thread and then
 * opens the trend screen on the main thread. s_numberOfScanAttempts is static and shared by every
 * instance.
 */
package com.fendaria.cgm.activities.setupwizard;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.activities.DexBaseActivity;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.TrendActivity;
import com.fendaria.cgm.activities.barcodeScanning.ScanBarcodeActivity;
import com.fendaria.cgm.activities.databinding.ActivitySetupWizardBinding;
import com.fendaria.cgm.model.SensorCode;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.util.ActionRunnable;
import app.util.CgmService2;
import app.util.SystemClock2;

/**
 * The setup wizard: its pages (SetupWizardFragment and the sensor code pages) take turns in one
 * container. The sensor code the user settles on (or "no code") is handed to the CGM provider,
 * which then starts the sensor's warmup, and the trend screen opens. A handler whose work this
 * screen's listeners do not show does nothing.
 */
public class SetupWizardActivity extends DexBaseActivity
{
    /**
     * Matched in onActivityResult; results under any other request code are only passed to the
     * superclass.
     */
    public static final int REQUEST_SCAN_BARCODE = 1;

    /**
     * Zeroed by resetNumberOfScanAttempts and raised by the barcode page on each invalid scan.
     */
    public static int s_numberOfScanAttempts;

    public boolean hasShownTransmitterInstructions;
    public boolean offerToUseSampleBarcode;
    /**
     * Null means no code; startSensorWithCode then sends SensorCode.NO_CODE_ENTERED instead.
     */
    public String sensorCode;
    public ActivitySetupWizardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivitySetupWizardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A recreated activity gets its showing page back from the fragment manager, so the first
        // page is added only on a fresh start.
        if (savedInstanceState == null)
        {
            showFragment(new SensorCodeSetupWizardFragment(), false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment page = getCurrentPage();
        // A cancelled scan, missing data or a different current page drops the result.
        if (requestCode == REQUEST_SCAN_BARCODE && resultCode == RESULT_OK && data != null
                && page instanceof BarcodeSetupWizardFragment)
        {
            // Posting to the root view runs this on a later main-thread pass; the extra is null
            // when the scanner put no barcode.
            binding.getRoot().post(new ActionRunnable(page,
                    data.getStringExtra(ScanBarcodeActivity.EXTRA_BARCODE), 4));
        }
    }

    public void onClickScanCode(View view)
    {
        // Adding the barcode page only when it is not current keeps repeated scans from pushing
        // duplicate pages onto the back stack.
        if (!(getCurrentPage() instanceof BarcodeSetupWizardFragment))
        {
            showFragment(new BarcodeSetupWizardFragment(), true);
        }
        startActivityForResult(new Intent(this, ScanBarcodeActivity.class), REQUEST_SCAN_BARCODE);
    }

    public Fragment getCurrentPage()
    {
        return getSupportFragmentManager().findFragmentById(R.id.startup_wizard_fragment_container);
    }

    public void showFragment(SetupWizardFragment fragment, boolean addToBackStack)
    {
        // BaseFragment reads its screen name from the arguments
        if (fragment.getArguments() == null)
        {
            fragment.setArguments(new Bundle());
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.startup_wizard_fragment_container, fragment);
        // A page on the back stack can be left with Back, which brings back the page it replaced.
        if (addToBackStack)
        {
            transaction.addToBackStack(null);
        }
        // commit is asynchronous, so getCurrentPage can still return the old page right after this
        // returns.
        transaction.commit();
    }

    public void showSupportApplication(boolean show)
    {
    }

    public boolean isDebugging()
    {
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * The sensor code to use when the user enters none: a debug build keeps the code it has.
     */
    public String getDebugSensorCodeOrNull(String code)
    {
        // For example, a code "ABC" comes back as "ABC" in a debuggable build and as null
        // otherwise.
        return isDebugging() ? code : null;
    }

    public void showSensorInsertionFragmentIfNotDebugging(boolean show)
    {
        // In a debuggable build nothing is shown and the current page stays.
        if (show && !isDebugging())
        {
            showFragment(new SetupWizardFragment(), true);
        }
    }

    /**
     * Hands the sensor code to the CGM provider, starts the sensor and marks the initial setup
     * done, off the main thread, then opens the trend screen.
     */
    public void startWarmupAndChart()
    {
        // subscribeOn puts the create callback on the io scheduler, so the provider calls leave
        // the main thread; observeOn brings the result back to the main thread, where starting an
        // activity belongs.
        Completable.create(new SetupWizardSubscriber(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SetupWizardCompletionAction(this));
    }

    public void hideKeyboard(View view)
    {
        if (view != null)
        {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void resetNumberOfScanAttempts()
    {
        s_numberOfScanAttempts = 0;
    }

    public static void startSensorWithCode(SetupWizardActivity activity, CompletableEmitter emitter)
    {
        String code = activity.sensorCode != null ? activity.sensorCode : SensorCode.NO_CODE_ENTERED;
        CgmService2 provider = ActivitiesConnections.instance().getCGMProvider();
        // The code is set before startSensor so the sensor starts with it; if either call throws,
        // the setup-done flag is not written and onComplete is not reached.
        provider.setSensorCode(new SensorCode(code));
        provider.startSensor(SystemClock2.getCurrentSystemTime());
        provider.getKeyValues().setCompletedInitialSetupWizard(true);
        emitter.onComplete();
    }

    public static void openTrendScreen(SetupWizardActivity activity)
    {
        Intent intent = new Intent(activity, TrendActivity.class);
        // CLEAR_TOP closes activities above a trend screen already in the task instead of stacking
        // a new one, and finish drops the wizard so Back does not return to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void handleStepResult(SetupWizardActivity activity, String result)
    {
    }

    public static void l(SetupWizardActivity activity, Boolean result)
    {
    }

    public static void p(SetupWizardActivity activity, SetupWizardFragment fragment)
    {
    }

    public static void u(SetupWizardActivity activity, SetupWizardFragment fragment)
    {
    }

    public static void n(SetupWizardActivity activity, String value, View view)
    {
    }

    public static void r(SetupWizardActivity activity, String value, View view)
    {
    }

    public static void c(SetupWizardActivity activity, View view)
    {
    }

    public static void i(SetupWizardActivity activity, View view)
    {
    }

    public static void j(SetupWizardActivity activity, View view)
    {
    }

    public static void k(SetupWizardActivity activity, View view)
    {
    }

    public static void m(SetupWizardActivity activity, View view)
    {
    }

    public static void a(SetupWizardActivity activity)
    {
    }

    public static void b(SetupWizardActivity activity)
    {
    }

    public static void g(SetupWizardActivity activity)
    {
    }

    public static void o(SetupWizardActivity activity)
    {
    }

    public static void q(SetupWizardActivity activity)
    {
    }

    public static void d(View view)
    {
    }

    public static void e(View view)
    {
    }

    public static void h(View view)
    {
    }
}
