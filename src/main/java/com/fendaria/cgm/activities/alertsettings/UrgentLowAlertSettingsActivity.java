/*
 * Screen for the urgent low glucose alarm of one alert schedule, whose index comes from the
 * launching Intent. Only the alarm sound can change here. onResume loads the stored sound into
 * m_urgentLowAlertSound and the sound cell, and finish writes the properties back with only the
 * sound replaced. The help text and the "notify me below" cell show the fixed level 55 in the
 * user's glucose units.
 */
package com.fendaria.cgm.activities.alertsettings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.activities.DexBaseActivity;
import com.fendaria.cgm.activities.DexListNavView;
import com.fendaria.cgm.activities.MmolUtil;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.SettingsUpdatedEventHandler;
import com.fendaria.cgm.activities.SoundHelper;
import com.fendaria.cgm.model.UserAlertProperties;
import com.fendaria.cgm.model.enums.AlertKind;
import com.fendaria.cgm.model.enums.AlertSound;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.DecodeOffset;
import app.util.DecodeSeed;
import app.util.KeyTable;

public class UrgentLowAlertSettingsActivity extends DexBaseActivity {

    /**
     * Sound chosen for this alarm, kept between loadSettings and the write in setAlertSettings.
     */
    public AlertSound m_urgentLowAlertSound;

    /**
     * index of the alert schedule this activity configures
     */
    public int m_alertScheduleIndex;

    /**
     * Static entry point so other classes can make this activity reload its settings.
     */
    public static void reloadSettings(UrgentLowAlertSettingsActivity activity) {
        activity.loadSettings();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_urgent_low_alert_settings);
        setupToolbar(R.string.urgent_low_glucose_alarm_text);

        String alarmDesc = getString(R.string.dex_alerts_help_urgent_low_glucose_alarm, MmolUtil.getLocalizedEgv(55), MmolUtil.getLocalizedEgvUnits());
        ((TextView) findViewById(R.id.id_urgent_low_alarm_the_text1)).setText(alarmDesc);

        // get the schedule index from the caller
        Intent intent = getIntent();

        // decode the literal used as the extra's key
        int keySeed = DecodeSeed.get();
        // The extra's key is built one code point at a time: each one is mapped to a value by its
        // CharCodec, reduced by keyMask XOR its position, and mapped back to a character.
        short keyMask = (short) (keySeed ^ 0xffffa039);
        int[] keyChars = new int["".length()];
        CodePointIterator keyIterator = new CodePointIterator("");
        int keyLength = 0;
        while (keyIterator.hasNext()) {
            int codePoint = keyIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            keyChars[keyLength] = codec.fromValue(codec.toValue(codePoint) - (keyMask ^ keyLength));
            keyLength++;
        }
        // getIntExtra returns -1 when the extra is missing, which the next check treats as an
        // error.
        m_alertScheduleIndex = intent.getIntExtra(new String(keyChars, 0, keyLength), -1);

        // Without a schedule index the activity cannot work, so creation fails with an
        // IllegalArgumentException. Its message is built like the key, but each value is offset by
        // a KeyTable entry chosen cyclically by position and XORed with twice messageMask plus the
        // position.
        if(m_alertScheduleIndex == -1) {
            // decode the literal used as the exception message
            int messageSeed = DecodeOffset.get();
            short messageMask = (short) (messageSeed ^ 0x75a9);
            int[] messageChars = new int["".length()];
            CodePointIterator messageIterator = new CodePointIterator("");
            int messageLength = 0;
            while (messageIterator.hasNext()) {
                int codePoint = messageIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] keys = KeyTable.keys;
                short key = keys[messageLength % keys.length];
                messageChars[messageLength] = codec.fromValue((key ^ (messageMask + messageMask + messageLength)) + value);
                messageLength++;
            }
            throw new IllegalArgumentException(new String(messageChars, 0, messageLength));
        }

        // The cell's end text serves as a format template, filled with the localized value of 55
        // and its units.
        setNotifyMeBelow();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // load from the Model

        loadSettings();
    }

    @Override
    public void finish() {
        // Any finish, including back navigation, writes the current sound to the model after the
        // base finish call.
        super.finish();

        // if user navigated back, make sure we keep the changes.
        setAlertSettings();

        overridePendingTransition(0, R.anim.slide_out_right);
    }

    private void setNotifyMeBelow() {
        final DexListNavView cellView = (DexListNavView) findViewById(R.id.id_notify_me_below_cell);
        String labelText = cellView.getEndText();
        cellView.setEndText(String.format(labelText, MmolUtil.getLocalizedEgv(55), MmolUtil.getLocalizedEgvUnits()));
    }

    /**
     * Every other field is copied unchanged from the stored urgent low properties, so only the
     * sound differs. The schedule read is the one taken from the Intent.
     */
    private void setAlertSettings() {
        // get the current AlertProperties Model
        UserAlertProperties oldProperties = ActivitiesConnections.instance().getCGMProvider().getAlertSettings(m_alertScheduleIndex).getUrgentLow();

        // add the changes and set the immutable object
        UserAlertProperties updatedProperties = new UserAlertProperties.Builder(oldProperties)
                .setAlertType(AlertKind.UrgentLowGlucose)
                .setIsDaytimeAlert(oldProperties.isDaytimeAlert())
                .setThreshold(oldProperties.getThreshold())
                .setRepeatTime(oldProperties.getRepeatTime())
                .setIsEnabled(oldProperties.isEnabled())
                .setAlertSound(m_urgentLowAlertSound)
                .build();

        // set the change in local model
        ActivitiesConnections.instance().getCGMProvider().updateAlertSettings(updatedProperties);

        SettingsUpdatedEventHandler.onSettingsUpdated();
    }

    // when user presses to view sound picker
    @SuppressWarnings("unused")
    public void onClickSoundSettings(View view) {
        SoundPickerHelper helper = new SoundPickerHelper(this);
        // On dismissal, the stored sound is read back so that the field and the cell show what the
        // picker left in the model.
        helper.setOnDismissListener(() -> loadSettings());
        helper.show(AlertKind.UrgentLowGlucose, m_alertScheduleIndex, m_urgentLowAlertSound);
    }

    private void loadSettings() {
        // The sound is held in the field so that finish can write it back, and the cell shows its
        // display string.
        UserAlertProperties alertProperties = ActivitiesConnections.instance().getCGMProvider().getAlertSettings(m_alertScheduleIndex).getUrgentLow();
        m_urgentLowAlertSound = alertProperties.getAlertSound();

        DexListNavView sound = (DexListNavView) findViewById(R.id.id_sound_cell);
        sound.setEndText(getString(SoundHelper.getAlertSoundId(m_urgentLowAlertSound)));
    }
}
