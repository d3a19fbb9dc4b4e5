/*
 * Routes clicks on the sound picker's buttons to SoundPickerHelper: mode 0 calls onSaveClicked,
 * and any other mode calls onCancelClicked.
 */
package com.fendaria.cgm.activities.alertsettings;

import android.view.View;

public final class SoundPickerClickListener implements View.OnClickListener {
    public final int mode;
    public final SoundPickerHelper helper;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                SoundPickerHelper.onSaveClicked(helper, view);
                break;
            }
            // Any mode besides 0 cancels, so this listener saves only when built with 0.
            default: {
                SoundPickerHelper.onCancelClicked(helper, view);
                break;
            }
        }
    }

    public SoundPickerClickListener(SoundPickerHelper helper, int mode) {
        this.mode = mode;
        this.helper = helper;
    }
}
