/*
 * Shows a switch that mirrors the persistent-notification value kept in the CGM service's
 * key-value store. onResume reloads that value and attaches a listener holding this activity and
 * the service. A change goes through the static onSwitchChanged into applySwitchChange, which
 * updates the switch and the stored value, logs the new state and constructs a
 * PersistentNotificationBuilder.
 */
package com.fendaria.cgm.activities;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.fendaria.cgm.activities.notifications.PersistentNotificationBuilder;

import app.util.CgmService2;
import app.util.CharCodec;
import app.util.ApkSignatureUtils;
import app.util.NumberSource;
import app.util.Logger3;
import app.util.CodePointIterator;
import app.util.SecureRandomSource2;

public class PersistentNotificationSettingsActivity extends DexBaseActivity {
    /**
     * Assigned in onResume, so it is null before the first resume.
     */
    public DexListSwitchView m_persistentNotificationsSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_persistent_notification_settings);
        setupToolbar(R.string.dex_settings_persistent_notifications_title);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Values are read on every resume, so the switch reflects changes made elsewhere while
        // this screen was hidden.
        final CgmService2 cgmService = ActivitiesConnections.instance().getCGMProvider();
        m_persistentNotificationsSwitch = (DexListSwitchView)findViewById(R.id.persistent_notifications_switch);

        m_persistentNotificationsSwitch.setSwitchChecked(cgmService.getKeyValues().getPersistentNotification());
        m_persistentNotificationsSwitch.setSwitchCallback(new PersistentNotificationListener(this, cgmService));
    }

    private void applySwitchChange(CgmService2 cgmService, CompoundButton _z, boolean isChecked) {
        m_persistentNotificationsSwitch.setSwitchChecked(isChecked);
        // The stored setting is written before the builder runs, so the builder sees the new
        // value.
        cgmService.getKeyValues().setPersistentNotification(isChecked);
        int messageSeed = SecureRandomSource2.seed();
        String message = ApkSignatureUtils.decode("",
                (short) (messageSeed ^ 0x3ae9), (short) (SecureRandomSource2.seed() ^ 0x7958))
                + isChecked;

        short tagKey = (short) ~(NumberSource.seed() ^ 0x2f42);
        String encodedTag = "";
        int[] tagChars = new int[encodedTag.length()];
        CodePointIterator tagIterator = new CodePointIterator(encodedTag);
        int tagLength = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The key is tripled and the index added, then added to each code point to form the
            // log tag.
            tagChars[tagLength] = codec.fromInt(3 * tagKey + tagLength + codec.toInt(codePoint));
            tagLength++;
        }
        Logger3.d(new String(tagChars, 0, tagLength), message);

        updateNotificationSettings();
    }

    private void updateNotificationSettings() {
        // The instance is not kept; only the constructor's work is used.
        new PersistentNotificationBuilder(this);
    }

    /**
     * A static entry point that forwards every argument unchanged to the private
     * applySwitchChange.
     */
    public static void onSwitchChanged(PersistentNotificationSettingsActivity act, CgmService2 cgmService, CompoundButton _z, boolean isChecked) {
        act.applySwitchChange(cgmService, _z, isChecked);
    }
}
