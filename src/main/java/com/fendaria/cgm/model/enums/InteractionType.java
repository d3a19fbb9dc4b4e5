/*
 * Screen and user-presence interactions, as bare constant names.
 */
package com.fendaria.cgm.model.enums;

public enum InteractionType {
    ScreenOff,
    ScreenOn,
    UserPresent
}
