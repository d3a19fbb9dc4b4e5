package com.fendaria.cgm.test.api.model.enums;

/**
 * The alert sound of a test record; named as AlertSound, which AlertRecordMapper converts by name.
 */
public enum TestAlertSound {
    Beep,
    FallRate,
    HighAlert,
    LowAlert,
    None,
    RiseRate,
    SignalLossAlert,
    UrgentLow,
    UrgentLowAlarm,
    UrgentLowSoon,
    VibrateOnly
}
