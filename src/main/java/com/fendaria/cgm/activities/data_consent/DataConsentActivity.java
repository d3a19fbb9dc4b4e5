package com.fendaria.cgm.activities.data_consent;

import android.os.Bundle;
import android.view.View;

import com.fendaria.cgm.activities.DexBaseActivity;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.model.enums.DataConsentStatus;

import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Asks the user to opt in to or out of sharing their data. The choice is stored through
 * DataConsentHelper; once stored, the screen closes with RESULT_OPTED_IN or RESULT_OPTED_OUT. A
 * handler whose work this screen's listeners do not show does nothing.
 */
public class DataConsentActivity extends DexBaseActivity
{
    public DataConsentStatus m_chosenStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_consent);
        setupToolbar(R.string.data_consent_title);
        findViewById(R.id.data_consent_accept).setOnClickListener(new DataConsentClickListener(this, 0));
        findViewById(R.id.data_consent_decline).setOnClickListener(new DataConsentClickListener(this, 1));
    }

    public void updateConsent(DataConsentStatus status)
    {
        m_chosenStatus = status;
        DataConsentHelper.updateConsent(status)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataConsentRunAction(this));
    }

    /**
     * The accept button.
     */
    public static void onClickFirst(DataConsentActivity activity, View view)
    {
        activity.updateConsent(DataConsentStatus.OptedIn);
    }

    /**
     * The decline button.
     */
    public static void onClickSecond(DataConsentActivity activity, View view)
    {
        activity.updateConsent(DataConsentStatus.OptedOut);
    }

    /**
     * The choice is stored: the caller learns which one it was.
     */
    public static void onActionRun(DataConsentActivity activity)
    {
        activity.setResult(activity.m_chosenStatus == DataConsentStatus.OptedIn
                ? DataConsentHelper.RESULT_OPTED_IN : DataConsentHelper.RESULT_OPTED_OUT);
        activity.finish();
    }

    public static void onClickThird(DataConsentActivity activity, View view)
    {
    }

    public static void onClickOther(DataConsentActivity activity, View view)
    {
    }

    public static void acceptResult(DataConsentActivity activity, Boolean result)
    {
    }

    public static void acceptMessage(DataConsentActivity activity, String message)
    {
    }

    public static Boolean combineResults(Boolean first, Boolean second)
    {
        return first && second;
    }

    public static void subscribeStepOne(SingleEmitter emitter)
    {
    }

    public static void subscribeStepTwo(SingleEmitter emitter)
    {
    }

    public static void subscribeDefaultStep(SingleEmitter emitter)
    {
    }
}
