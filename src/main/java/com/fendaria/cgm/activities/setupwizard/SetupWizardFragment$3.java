package com.fendaria.cgm.activities.setupwizard;

import android.view.View;

/**
 * A listener object of SetupWizardFragment that DialogClickListener (index 1) calls back. The
 * first commit does not show its work, so its click does nothing.
 */
public class SetupWizardFragment$3
{
    public static void a(SetupWizardFragment$3 listener, View view)
    {
    }
}
