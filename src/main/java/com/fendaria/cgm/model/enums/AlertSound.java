/*
 * Lists the alert sounds, each with the file name of its sound. A sound is stored as its constant
 * name and read back with fromString(), while fromFileName() maps a file name back to its
 * constant. Both lookups scan values() in order and return null when nothing matches.
 */
package com.fendaria.cgm.model.enums;

/**
 * The sound an alert plays. Stored by getAlertSoundString() and read back with fromString();
 * the sound picker lists sounds by getAlertSoundFileName() and maps a choice back with fromFileName().
 */
public enum AlertSound {
    /**
     * None and VibrateOnly are listed with the sounds and have file names of their own.
     */
    None("none"),
    VibrateOnly("vibrate_only"),
    BabyCry("baby_cry"),
    Beep("beep"),
    BlamoDings("blamo_dings"),
    BuzzerAlarmClock("buzzer_alarm_clock"),
    Dinging("dinging"),
    Doorbell("doorbell"),
    FallRate("fall_rate"),
    FiveOhSiren("five_oh_siren"),
    HighAlert("high_alert"),
    High("high"),
    LowAlert("low_alert"),
    Low("low"),
    NerdAlert("nerd_alert"),
    RiseRate("rise_rate"),
    ShortBeeps("short_beeps"),
    SignalLossAlert("signal_loss_alert"),
    SonarHorn("sonar_horn"),
    Tacataca("tacataca"),
    TruckSiren("truck_siren"),
    UhOh("uh_oh"),
    UrgentLowAlarm("urgent_low_alarm"),
    UrgentLow("urgent_low"),
    UrgentLowSoon("urgent_low_soon");

    /**
     * The sound's file name with no extension; each constant has its own.
     */
    private final String m_fileName;

    AlertSound(final String fileName) {
        m_fileName = fileName;
    }

    public String getAlertSoundString() {
        // The constant's name, so renaming a constant leaves stored values that fromString() no
        // longer finds.
        return name();
    }

    public String getAlertSoundFileName() {
        return m_fileName;
    }

    /**
     * Case-sensitive: "Beep" gives Beep, "beep" gives null, and a null argument also gives null
     * since equals(null) is false.
     */
    public static AlertSound fromString(final String soundString) {
        for (final AlertSound sound : values()) {
            if (sound.getAlertSoundString().equals(soundString)) {
                return sound;
            }
        }
        return null;
    }

    /**
     * Matches the file name exactly: "beep" gives Beep, "Beep" gives null.
     */
    public static AlertSound fromFileName(final String fileName) {
        for (final AlertSound sound : values()) {
            if (sound.m_fileName.equals(fileName)) {
                return sound;
            }
        }
        return null;
    }

    public static AlertSound getDefaultAlertSound() {
        // The sound used where none has been chosen.
        return Beep;
    }
}
