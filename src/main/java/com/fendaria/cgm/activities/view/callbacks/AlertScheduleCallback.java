package com.fendaria.cgm.activities.view.callbacks;

/**
 * Told when the switch of a day of the alert schedule is turned on or off.
 */
public interface AlertScheduleCallback {
    void onClick(String day, boolean isChecked);
}
