package com.fendaria.cgm.activities.util;

/**
 * What, if anything, keeps alerts from reaching the user: Do Not Disturb access first, then battery
 * optimisation.
 */
public enum BlockingStates {
    DND_ACCESS_OFF,
    BATTERY_RESTRICTED,
    NONE
}
