/*
 * Gives each setup wizard page its view and its host: onCreateView inflates whichever layout
 * getLayoutId returns, so a page that overrides getLayoutId gets its own layout through the same
 * path, and getSetupWizardActivity casts the host activity. The static handlers take the fragment
 * as their first argument, then what their callback passes, and have empty bodies.
 */
package com.fendaria.cgm.activities.setupwizard;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fendaria.cgm.activities.BaseFragment;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.controls.DualButton;

/**
 * One page of the setup wizard, shown in SetupWizardActivity's container; the sensor code pages
 * extend it. A handler whose work this page's listeners do not show does nothing, and an editor
 * action it does not handle is left to the platform.
 */
public class SetupWizardFragment extends BaseFragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would give the view a parent twice.
        return inflater.inflate(getLayoutId(), container, false);
    }

    public int getLayoutId()
    {
        return R.layout.fragment_setup_wizard;
    }

    public SetupWizardActivity getSetupWizardActivity()
    {
        // Only valid while the fragment is attached to a SetupWizardActivity: any other host
        // throws ClassCastException, and a detached fragment gets null.
        return (SetupWizardActivity) getActivity();
    }

    public static void runStepZero(SetupWizardFragment fragment)
    {
    }

    public static void runDefaultStep(SetupWizardFragment fragment)
    {
    }

    public static void runWithButtons(SetupWizardFragment fragment, DualButton first, DualButton second)
    {
    }

    public static void onContextViewClick(SetupWizardFragment fragment, Context context, View view)
    {
    }

    /**
     * Both m and c return false for every action ID and for any key event, including a null one,
     * so the TextView goes on with its default action.
     */
    public static boolean m(SetupWizardFragment fragment, EditText editText, TextView view, int actionId, KeyEvent event)
    {
        return false;
    }

    public static boolean c(SetupWizardFragment fragment, EditText editText, TextView view, int actionId, KeyEvent event)
    {
        return false;
    }

    public static void b(SetupWizardFragment fragment, String[] options, View view)
    {
    }

    public static void f(SetupWizardFragment fragment, String[] options, View view)
    {
    }

    public static void a(SetupWizardFragment fragment, View view)
    {
    }

    public static void d(SetupWizardFragment fragment, View view)
    {
    }

    public static void g(SetupWizardFragment fragment, View view)
    {
    }

    public static void i(SetupWizardFragment fragment, View view)
    {
    }

    public static void j(SetupWizardFragment fragment, View view)
    {
    }

    public static void n(SetupWizardFragment fragment, View view)
    {
    }

    public static void o(SetupWizardFragment fragment, View view)
    {
    }
}
