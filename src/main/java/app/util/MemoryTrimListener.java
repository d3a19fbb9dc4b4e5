/*
 * Reacts to Android component callbacks through a numeric dispatcher. On a configuration change it
 * compares the app's current night-mode bits with the value stored on CgmApplication. When they
 * differ, it builds a PersistentNotificationBuilder and records the new bits. Trim levels of 60 or
 * more go to TechSupportLogger, and one branch does nothing.
 */
package app.util;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import com.fendaria.cgm.CgmApplication;
import com.fendaria.cgm.activities.notifications.PersistentNotificationBuilder;
import com.fendaria.cgm.tech_support_logger.TechSupportLogger;

public class MemoryTrimListener implements ComponentCallbacks2 {
    public final CgmApplication application;

    public MemoryTrimListener(CgmApplication cgmApplication, DeviceInfoReporter deviceInfoReporter) {
        this.application = cgmApplication;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) { unused(491446, newConfig); }

    @Override
    public void onLowMemory() { unused(8279); }

    @Override
    public void onTrimMemory(int level) { unused(417445, level); }

    private Object unused(int i, Object... p) {
        switch (i % (0xc90034ea ^ ConstantsHolder.getValue())) {
            case 2834:
                Configuration configuration = (Configuration) p[0];
                // uiMode is read from the application's current resources, not from the
                // Configuration passed in.
                int uiMode = this.application.getApplicationContext().getResources().getConfiguration().uiMode;
                // Equivalent to uiMode & 0x30 (night mode bits)
                int nightMode = uiMode + 48 - (uiMode | 48);
                // With uiMode 33, this gives 33 + 48 - 49 = 32. The stored flags change only on a
                // mismatch, so a repeated identical mode does nothing.
                if (nightMode != CgmApplication.getOldNightModeFlags(this.application)) {
                    new PersistentNotificationBuilder(this.application.getApplicationContext());
                    CgmApplication.setOldNightModeFlags(this.application, nightMode);
                }
                return null;
            case 2968:
                return null;
            case 3187:
                int level = (Integer) p[0];
                // 60 is ComponentCallbacks2.TRIM_MEMORY_MODERATE, so moderate and complete trims
                // are logged and lower levels are not.
                if (60 <= level) {
                    TechSupportLogger.logMemoryLevel(level);
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... p) { return unused(i, p); }
}
