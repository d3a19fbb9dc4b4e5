/*
 * Routes a view click to one of several static click handlers, picked by the mode fixed at
 * construction. Each instance captures a target and an argument whose types must match the mode:
 * mode 0 expects an OnClickListener and a View, modes 1 to 3 expect the matching entry activity
 * and a UserEvent, and any other mode expects a SetupWizardFragment and a Context. onClick and
 * invoke both pass through dispatch, which reduces the key modulo a divisor computed at runtime
 * and acts only when the remainder matches its single case.
 */
package com.fendaria.cgm.activities.controls;

import android.content.Context;
import android.view.View;

import com.fendaria.cgm.activities.event_entry.ExerciseEntryActivity;
import com.fendaria.cgm.activities.event_entry.HealthEntryActivity;
import com.fendaria.cgm.activities.event_entry.QuantityEventActivity;
import com.fendaria.cgm.activities.setupwizard.SetupWizardFragment;
import com.fendaria.cgm.model.UserEvent;

import app.util.SeedCipherState;

public final class ControlClickListener implements View.OnClickListener
{
    // Forwards the click to the handler chosen by mode.
    private Object dispatch(int key, Object... args)
    {
        switch(key % (0xc90034ea ^ SeedCipherState.constant()))
        {
        case 2813:
        {
            View view = (View) args[0];
            // A target or argument of the wrong type for this mode fails with ClassCastException
            // at the cast in its branch.
            switch(mode)
            {
            case 0:
                CustomViewUtil.onWrappedViewClick((View.OnClickListener)target, (View)argument, view);
                break;

            case 1:
                ExerciseEntryActivity.onEventViewClick((ExerciseEntryActivity)target, (UserEvent)argument, view);
                break;

            case 2:
                HealthEntryActivity.onEventViewClick((HealthEntryActivity)target, (UserEvent)argument, view);
                break;

            case 3:
                QuantityEventActivity.onEventViewClick((QuantityEventActivity)target, (UserEvent)argument, view);
                break;

            default:
                SetupWizardFragment.onContextViewClick((SetupWizardFragment)target, (Context)argument, view);
                break;
            }
            return null;
        }
        default:
            return null;
        }
    }

    public ControlClickListener(Object a_target, Object a_listener, int a_mode)
    {
        mode = a_mode;
        target = a_target;
        argument = a_listener;
    }

    @Override
    public final void onClick(View a_view)
    {
        dispatch(93100, a_view);
    }

    /**
     * Lets callers supply any key and arguments; a key whose remainder matches no case does
     * nothing and returns null.
     */
    public Object invoke(int i, Object... aobj)
    {
        return dispatch(i, aobj);
    }

    public final int mode;
    public final Object target;
    public final Object argument;
}
