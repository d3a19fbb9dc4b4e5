/*
 * Checked-change listener shared by three screens. index decides whether EditFollowerActivity,
 * FollowerInvitationAlertSettingsActivity or ShareMainActivity handles the toggle.
 * onCheckedChanged puts the button and the boxed state into args, and handle unpacks them when the
 * key's remainder is 2805.
 */
package com.fendaria.cgm.activities.share;

import android.widget.CompoundButton;

import app.util.ConstantsHolder;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener
{
    public final int index;
    /**
     * Typed as Object because the type it needs depends on index: EditFollowerActivity for 0,
     * Runnable for 1, ShareMainActivity for any other value. A mismatch throws ClassCastException
     * only when the switch is toggled.
     */
    public final Object target;

    public CheckedChangeListener(Object target, int index)
    {
        this.index = index;
        this.target = target;
    }

    // The action only runs when the key maps to its case value.
    private Object handle(int key, Object... args)
    {
        switch (key % (0xc90034ea ^ ConstantsHolder.dispatchKey()))
        {
            case 2805:
            {
                CompoundButton button = (CompoundButton) args[0];
                // Unboxing a null second argument passed through invoke throws
                // NullPointerException.
                boolean checked = (Boolean) args[1];
                switch (index)
                {
                    case 0:
                        EditFollowerActivity.onSwitchCheckedChanged((EditFollowerActivity) target, button, checked);
                        break;
                    case 1:
                        FollowerInvitationAlertSettingsActivity.onSwitchCheckedChanged((Runnable) target, button, checked);
                        break;
                    default:
                        ShareMainActivity.onSwitchCheckedChanged((ShareMainActivity) target, button, checked);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked)
    {
        handle(289599, button, checked);
    }

    public Object invoke(int key, Object... args)
    {
        return handle(key, args);
    }
}
