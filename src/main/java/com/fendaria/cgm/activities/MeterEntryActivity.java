/*
 * Takes a blood glucose meter reading typed by the user, turns it into whole mg/dL and passes it
 * to the CGM provider's calibration. onViewClick keeps the value in m_meterValue before it
 * subscribes, so subscribeMeterEntry can read it from the background thread.
 */
package com.fendaria.cgm.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.util.SystemClock2;

/**
 * Entry of a blood glucose meter value: the value is handed to the CGM provider's calibration off
 * the main thread, then the screen closes.
 */
public class MeterEntryActivity extends DexBaseActivity
{
    public EditText m_meterValueText;
    /**
     * The typed value in whole mg/dL, whichever unit the user reads.
     */
    public int m_meterValue;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meter_entry);
        setupToolbar(R.string.meter_entry_title);
        m_meterValueText = findViewById(R.id.meter_entry_value);
        findViewById(R.id.meter_entry_save).setOnClickListener(new SwitchClickListener(this, 7));
    }

    public static void onViewClick(MeterEntryActivity activity, View view)
    {
        String text = activity.m_meterValueText.getText().toString();
        if (TextUtils.isEmpty(text))
        {
            return;
        }
        // The text is read in the user's unit and rounded to mg/dL. For example, "5.5" in mmol/L
        // gives 5.5 × 18 = 99, and "120" in mg/dL stays 120.
        activity.m_meterValue = Math.round(Float.parseFloat(text) * (MmolUtil.usesMmol() ? MmolUtil.MGDL_PER_MMOL : 1));
        // The Completable's work runs on an io-scheduler thread, and MeterEntryAction is notified
        // on the main thread.
        Completable.create(new ActivityResultSubscriber(activity, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MeterEntryAction(activity));
    }

    public static void onDialogOkClick(View view)
    {
    }

    public static void performAction(MeterEntryActivity activity)
    {
        activity.finish();
    }

    public static void subscribeMeterEntry(MeterEntryActivity activity, CompletableEmitter emitter)
    {
        // The timestamp is taken when the calibration runs, not when Save was clicked. The emitter
        // completes only after calibrate returns.
        ActivitiesConnections.instance().getCGMProvider().calibrate(activity.m_meterValue, SystemClock2.getCurrentSystemTime());
        emitter.onComplete();
    }
}
