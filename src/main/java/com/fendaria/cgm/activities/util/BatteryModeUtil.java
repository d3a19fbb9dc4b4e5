package com.fendaria.cgm.activities.util;

import android.os.PowerManager;

/**
 * Whether the system's battery optimisation leaves the app running in the background.
 */
public class BatteryModeUtil {
    public final PowerManager m_powerManager;
    public final String m_packageName;

    public BatteryModeUtil(PowerManager powerManager, String packageName) {
        m_powerManager = powerManager;
        m_packageName = packageName;
    }

    public boolean isBatteryModeUnrestricted() {
        return m_powerManager.isIgnoringBatteryOptimizations(m_packageName);
    }
}
