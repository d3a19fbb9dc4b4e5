/*
 * Shows the paired transmitter's details and starts pairing a new one. onResume shows the serial
 * number every time, and fills the ab, activation, firmware and software rows only when details
 * are available, otherwise with dashes. Pairing while a sensor insertion time is known first asks
 * to stop the session. The stop action then stops the sensor and, like the direct path, opens
 * either the serial scan screen or the sensor code intro depending on a build flag.
 */
package com.fendaria.cgm.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.view.View;

import com.fendaria.cgm.activities.controls.DexDialogBuilder;
import com.fendaria.cgm.activities.util.StringUtils;
import com.fendaria.cgm.model.TransmitterInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.JobRunner;
import app.util.SeedSource;
import app.util.SystemClock2;

public class SettingsTransmitterActivity extends DexBaseActivity {
    /**
     * These graph height rows are looked up in onCreate, and only the 300 row's selection is
     * handled in onClickNavigate.
     */
    public DexListNavView m_navView300;
    public DexListNavView m_navView400;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_transmitter);
        setupToolbar(R.string.dex_common_transmitter);
        m_navView300 = findViewById(R.id.settings_graph_height_300_mgdl);
        m_navView400 = findViewById(R.id.settings_graph_height_400_mgdl);
    }

    @Override
    public void onResume() {
        super.onResume();

        TransmitterInfo transmitterInfo = ActivitiesConnections.instance().getCGMProvider().getTransmitterInfo();
        // The serial number is shown whatever isDetailsAvailable reports, since it needs only the
        // version and the id.
        setNavEndText(
                R.id.settings_transmitter_sn,
                StringUtils.getSerialNumberForDisplay(transmitterInfo.getTransmitterVersion(), transmitterInfo.getTransmitterId().toString()));

        if (transmitterInfo.isDetailsAvailable()) {
            // calculateAb yields a time in seconds, which formatAbString turns into text using a
            // date pattern.
            SystemClock2 abInSeconds = TransmitterInfo.calculateAb(transmitterInfo);
            String ab = formatAbString(abInSeconds);
            setNavEndText(R.id.settings_transmitter_ab, ab);

            String activatedOn = formatActivatedOn(transmitterInfo.getActivatedOn());
            setNavEndText(R.id.settings_transmitter_activated_on, activatedOn);

            setNavEndText(R.id.settings_transmitter_firmware, transmitterInfo.getTransmitterVersion());
            setNavEndText(R.id.settings_transmitter_software_number, transmitterInfo.getSoftwareNumber());
        } else {
            // Every detail row gets the same placeholder, so values left from an earlier resume
            // are replaced.
            String triple_dashes = getString(R.string.dex_common_triple_dashes);
            setNavEndText(R.id.settings_transmitter_ab, triple_dashes);
            setNavEndText(R.id.settings_transmitter_activated_on, triple_dashes);
            setNavEndText(R.id.settings_transmitter_firmware, triple_dashes);
            setNavEndText(R.id.settings_transmitter_software_number, triple_dashes);
        }
    }

    public void onClickNavigate(View view) {
        if (R.id.settings_transmitter_pair_new == view.getId()) {
            // A known insertion time means a session is running, which must be stopped before
            // pairing; Unknown skips straight to the pairing screen.
            if (ActivitiesConnections.instance().getCGMProvider().getSensorInsertionTime() != SystemClock2.Unknown) {
                displayStopSessionDialog();
            } else {
                if (ActivitiesConfig.IS_FENDARIA_PRO_ENABLED) {
                    loadActivity(TransmitterSnScanActivity.class);
                } else {
                    launchSensorCodeIntroWithExtra();
                }
            }
        } else if (R.id.settings_graph_height_300_mgdl == view.getId()){
            // Only the 300 row is handled here; clicks on any other view fall through and do
            // nothing.
            m_navView300.setStartImage(R.drawable.ic_radio_button_checked);
            m_navView400.setStartImage(R.drawable.ic_radio_button_unchecked);
            ActivitiesConnections.instance().getCGMProvider().getKeyValues().setGraphHeight(300);
            ActivitiesConnections.instance().getShareComponent().saveGraphHeightSetting();
        }
    }

    private void displayStopSessionDialog() {
        // The stop button is styled as destructive and wired to SwitchClickListener with action
        // 11, while cancel uses a shared handler; the title doubles as the logging text.
        new DexDialogBuilder(this)
                .setContentTexts(new Spanned[]{
                        getSpannedText(R.string.dex_settings_stop_sensor_to_pair_tx),
                        getSpannedText(R.string.sensor_cannot_be_restarted_message),
                        getSpannedText(R.string.main_screen_text_31)})
                .setPositiveButton(R.string.dex_settings_stop_sensor, new SwitchClickListener(this, 11))
                .setPositiveButtonIsDestructive()
                .setNegativeButton(R.string.button_text_cancel, SharedDialogClickListener.handler15)
                .setLoggingText(getString(R.string.main_screen_text_29))
                .setTitle(R.string.main_screen_text_29)
                .show();
    }

    /**
     * This static handler receives the activity explicitly. It stops the sensor at the current
     * system time, then opens the same pairing screen the direct path would pick.
     */
    public static void onClickActivityAction(SettingsTransmitterActivity activity, View view) {
        ActivitiesConnections.instance().getCGMProvider().stopSensor(SystemClock2.getCurrentSystemTime());
        if (ActivitiesConfig.IS_FENDARIA_PRO_ENABLED) {
            activity.loadActivity(TransmitterSnScanActivity.class);
        } else {
            activity.launchSensorCodeIntroWithExtra();
        }
    }

    public static void onDialogOkClick(View view) {
    }

    private void loadActivity(Class<?> activityType) {
        Intent intent = new Intent(this, activityType);
        // Any exception from running pending jobs is swallowed, so the next activity still starts.
        try {
            JobRunner.runPending();
        } catch (Exception e) {}
        startActivity(intent);
    }

    private void launchSensorCodeIntroWithExtra() {
        Intent extraIntent = new Intent(this, SensorCodeIntroActivity.class);
        // Extra name, decoded at runtime
        int seed = SeedSource.get();
        // The OR/AND form equals the complement of seed XOR 0x484, truncated to 16 bits.
        short key = (short) (~-1157 & seed | ~seed & ~0x484);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Both terms reduce to key, so doubledKey is 2*key and the subtraction below removes
            // 3*key plus the index; with key 2 at index 1, the value drops by 7.
            int doubledKey = (key & key) + (key | key);
            codePoints[length] = codec.fromValue(value - ((doubledKey & key) + (doubledKey | key) + length));
            // Increments length by one
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        // The extra is a boolean flag set to true under the decoded name.
        extraIntent.putExtra(new String(codePoints, 0, length), true);
        try {
            JobRunner.runPending();
        } catch (Exception e) {}
        startActivity(extraIntent);
    }

    private String formatAbString(SystemClock2 abInSeconds) {
        String abFormat = getString(R.string.dex_settings_ab_pattern);
        SimpleDateFormat formatter = new SimpleDateFormat(abFormat, Locale.getDefault());
        // The seconds value is scaled to milliseconds for Date, so 90 becomes 90000, then
        // formatted with the resource pattern in the default locale.
        return formatter.format(new Date(TimeUnit.SECONDS.toMillis(abInSeconds.getTimeInSeconds())));
    }

    private String formatActivatedOn(SystemClock2 activatedOnInSeconds) {
        Date activatedOnDate = new Date(TimeUnit.SECONDS.toMillis(activatedOnInSeconds.getTimeInSeconds()));
        // This uses the device's date format as set in the system settings.
        return DateFormat.getDateFormat(this).format(activatedOnDate);
    }

    @SuppressWarnings({"deprecation"})
    private Spanned getSpannedText(int resourceId) {
        // The 0 fills any format placeholder in the resource; the single-argument fromHtml is
        // deprecated, hence the suppression.
        return Html.fromHtml(getString(resourceId, 0));
    }

    private void setNavEndText(int resourceId, String text) {
        DexListNavView view = findViewById(resourceId);
        view.setEndText(text);
    }
}
