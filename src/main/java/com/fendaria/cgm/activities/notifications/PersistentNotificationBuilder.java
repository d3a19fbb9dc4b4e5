package com.fendaria.cgm.activities.notifications;

import android.app.Notification;
import android.content.Context;

import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.activities.MmolUtil;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.TheApplicationContext;
import com.fendaria.cgm.model.DisplayGlucose;
import com.fendaria.cgm.model.enums.EGVDisplayState;
import com.fendaria.cgm.tech_support_logger.TechSupportLogger;

import app.util.CgmService2;
import app.util.ProtoEventListener;

/**
 * The app's ongoing notification. It is the foreground notification of the CGM service, and when
 * the user has turned the persistent notification on it shows the current glucose (the quick
 * glance). Building one posts it; each new CGM reading posts it again.
 */
public final class PersistentNotificationBuilder implements ProtoEventListener {

    /** The id under which the CGM service shows its foreground notification. */
    public static final int PERSISTENT_NOTIFICATION_ID = 100;

    public final Context m_context;

    public PersistentNotificationBuilder(Context context) {
        m_context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        update();
    }

    /**
     * The notification the CGM service starts in the foreground with.
     */
    public static Notification getAppRunningNotification() {
        return build(TheApplicationContext.getApplicationContext(), null);
    }

    public static void destroyPersistentNotification() {
        Context context = TheApplicationContext.getApplicationContext();
        context.getSystemService(android.app.NotificationManager.class).cancel(PERSISTENT_NOTIFICATION_ID);
    }

    @Override
    public void evCgmData() {
        update();
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return null;
    }

    private void update() {
        CgmService2 cgmService = ActivitiesConnections.instance().getCGMProvider();
        String glucoseText = null;
        if (cgmService.getKeyValues().getPersistentNotification()) {
            DisplayGlucose displayGlucose = cgmService.getCurrentDisplayGlucoseRecord();
            glucoseText = formatGlucose(m_context, displayGlucose);
            if (displayGlucose != null) {
                TechSupportLogger.logQuickGlanceUpdate(displayGlucose);
            }
        }
        m_context.getSystemService(android.app.NotificationManager.class)
                .notify(PERSISTENT_NOTIFICATION_ID, build(m_context, glucoseText));
    }

    /**
     * The current glucose with its units, or the no-reading text when none is shown.
     */
    public static String formatGlucose(Context context, DisplayGlucose displayGlucose) {
        if (displayGlucose == null || displayGlucose.getDisplayState() != EGVDisplayState.EGVAvailable) {
            return context.getString(R.string.persistent_notification_no_reading);
        }
        return MmolUtil.getLocalizedEgv(displayGlucose.getEgv()) + " " + MmolUtil.getLocalizedEgvUnits();
    }

    private static Notification build(Context context, String glucoseText) {
        Notification.Builder builder = new Notification.Builder(context,
                NotificationChannelManager.PERSISTENT_NOTIFICATION_CHANNEL)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setOngoing(true)
                .setShowWhen(false)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setContentTitle(glucoseText != null ? glucoseText : context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.persistent_notification_running_text));
        return builder.build();
    }
}
