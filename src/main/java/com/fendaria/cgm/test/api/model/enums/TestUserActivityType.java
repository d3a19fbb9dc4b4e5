package com.fendaria.cgm.test.api.model.enums;

/**
 * The activity type of a test UserActivityRecord.
 * No code in the app names one of its values.
 */
public enum TestUserActivityType {
}
