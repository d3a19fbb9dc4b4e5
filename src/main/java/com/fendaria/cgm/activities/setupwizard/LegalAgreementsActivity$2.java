package com.fendaria.cgm.activities.setupwizard;

import android.view.View;

/**
 * A listener object of LegalAgreementsActivity that DialogClickListener (index 0) calls back. Its
 * click does nothing.
 */
public class LegalAgreementsActivity$2
{
    public static void a(LegalAgreementsActivity$2 listener, View view)
    {
    }
}
