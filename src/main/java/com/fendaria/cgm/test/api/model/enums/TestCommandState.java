package com.fendaria.cgm.test.api.model.enums;

/**
 * The state of a queued command in a test CommandQueueRecord.
 * No code in the app names one of its values.
 */
public enum TestCommandState {
}
