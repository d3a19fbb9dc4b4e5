package com.fendaria.cgm.activities.setupwizard;

import android.view.View;

/**
 * A listener object of SetupWizardFragment that DialogClickListener (index 1) calls back. Its click
 * does nothing.
 */
public class SetupWizardFragment$3
{
    public static void a(SetupWizardFragment$3 listener, View view)
    {
    }
}
