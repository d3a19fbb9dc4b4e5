/*
 * Lets the user choose a graph height of 300 or 400, shown as two radio-style rows. onCreate fills
 * each row's label by using its layout text as a format string for the localized value and units.
 * A click stores the chosen height, saves it through the share component, raises the
 * settings-updated broadcast and redraws both rows and the persistent notification. The checked
 * row is recomputed from the CGM provider's key values after a click and on each resume.
 */
package com.fendaria.cgm.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fendaria.cgm.activities.notifications.PersistentNotificationBuilder;

import app.util.SettingsStore;
import app.util.UserPreferences;

public class SettingsGraphHeightActivity extends DexBaseActivity {

    private static final int GRAPH_HEIGHT_300 = 300;
    private static final int GRAPH_HEIGHT_400 = 400;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The localized values are computed before the layout is set because they feed the label
        // format strings below.
        String mmolFor300 = MmolUtil.getLocalizedEgv(300);
        String mmolFor400 = MmolUtil.getLocalizedEgv(400);
        String mmolUnits = MmolUtil.getLocalizedEgvUnits();
        setContentView(R.layout.activity_settings_graph_height);
        setupToolbar(R.string.dex_settings_graph_height);
        DexListNavView settingsGraphHeight300MgdlLayout =
                findViewById(R.id.settings_graph_height_300_mgdl);
        DexListNavView settingsGraphHeight400MgdlLayout =
                findViewById(R.id.settings_graph_height_400_mgdl);

        TextView settingsGraphHeight300mgTextView = settingsGraphHeight300MgdlLayout.findViewById(R.id.id_graph_height_300);
        TextView settingsGraphHeight400mgTextView = settingsGraphHeight400MgdlLayout.findViewById(R.id.id_graph_height_400);
        // The label text in the layout acts as a format string taking the value and then the
        // units, so its placeholders must stay in that order.
        String settingsGraphHeight300mgString =
                settingsGraphHeight300mgTextView.getText().toString();
        String settingsGraphHeight400mgString =
                settingsGraphHeight400mgTextView.getText().toString();
        settingsGraphHeight300mgTextView.setText(String.format(
                settingsGraphHeight300mgString, mmolFor300, mmolUnits));
        settingsGraphHeight400mgTextView.setText(String.format(
                settingsGraphHeight400mgString, mmolFor400, mmolUnits));
    }

    @Override
    public void onResume() {
        super.onResume();
        updateImages();
    }

    public void onClickSetGraphHeight(View view) {
        SettingsStore currentSettings = UserPreferences.instance();
        int buttonId = view.getId();
        // A click from any other view sets no height but still runs the save, notify and redraw
        // steps below.
        if (buttonId == R.id.settings_graph_height_300_mgdl) {
            currentSettings.setGraphHeight(GRAPH_HEIGHT_300);
        } else if (buttonId == R.id.settings_graph_height_400_mgdl) {
            currentSettings.setGraphHeight(GRAPH_HEIGHT_400);
        }
        ActivitiesConnections.instance().getShareComponent().saveGraphHeightSetting();
        SettingsUpdatedEventHandler.onSettingsUpdated();
        updateImages();
        refreshTheQuickGlanceNotification();
    }

    private void updateImages() {
        DexListNavView settingsGraphHeight300MgdlLayout =
                findViewById(R.id.settings_graph_height_300_mgdl);
        DexListNavView settingsGraphHeight400MgdlLayout =
                findViewById(R.id.settings_graph_height_400_mgdl);

        int graphHeight = ActivitiesConnections.instance().getCGMProvider().getKeyValues().getGraphHeight();
        // Only exactly 300 checks the first row; any other value, such as 250, checks the 400 row.
        if (graphHeight == GRAPH_HEIGHT_300) {
            settingsGraphHeight300MgdlLayout.setStartImage(R.drawable.ic_radio_button_checked);
            settingsGraphHeight400MgdlLayout.setStartImage(R.drawable.ic_radio_button_unchecked);
        } else {
            settingsGraphHeight300MgdlLayout.setStartImage(R.drawable.ic_radio_button_unchecked);
            settingsGraphHeight400MgdlLayout.setStartImage(R.drawable.ic_radio_button_checked);
        }
    }

    private void refreshTheQuickGlanceNotification() {
        // The instance is discarded, so the refresh relies wholly on what the constructor does.
        new PersistentNotificationBuilder(this);
    }
}
