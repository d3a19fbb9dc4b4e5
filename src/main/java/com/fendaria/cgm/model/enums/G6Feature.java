/*
 * A single feature constant, whose name is its only data.
 */
package com.fendaria.cgm.model.enums;

public enum G6Feature {
    whatsNewSettingsScreen
}
