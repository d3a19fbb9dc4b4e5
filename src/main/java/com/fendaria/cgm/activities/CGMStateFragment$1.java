/*
 * Ties a glucose callback to one CGMStateFragment; the static runForGlucose receives that callback
 * with a DisplayGlucose and leaves the fragment as it is.
 */
package com.fendaria.cgm.activities;

import com.fendaria.cgm.model.DisplayGlucose;

/**
 * The glucose callback of a {@link CGMStateFragment}.
 */
public class CGMStateFragment$1
{
    public final CGMStateFragment fragment;

    public CGMStateFragment$1(CGMStateFragment fragment)
    {
        this.fragment = fragment;
    }

    public static void runForGlucose(CGMStateFragment$1 callback, DisplayGlucose glucose)
    {
    }
}
