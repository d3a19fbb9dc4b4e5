package com.fendaria.cgm.activities.setupwizard;

import android.os.Bundle;

import com.fendaria.cgm.activities.DexBaseActivity;
import com.fendaria.cgm.activities.R;

/**
 * The setup wizard's legal agreements screen. A handler whose work this screen's listeners do not
 * show does nothing.
 */
public class LegalAgreementsActivity extends DexBaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_agreements);
        setupToolbar(R.string.legal_agreements_title);
    }

    public static void handleAgreementResult(LegalAgreementsActivity activity, String result)
    {
    }

    public static void a(LegalAgreementsActivity activity)
    {
    }

    public static void c(LegalAgreementsActivity activity)
    {
    }

    public static void d(LegalAgreementsActivity activity)
    {
    }
}
