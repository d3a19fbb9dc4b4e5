/*
 * Static helpers forward each big picture setting to the matching method of the platform's
 * Notification.BigPictureStyle, so callers set the picture, its collapsed display and its
 * description through one place.
 */
package app.util;

import android.app.Notification;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * The big picture style setters that the platform has from Android 12 on.
 */
@RequiresApi(Build.VERSION_CODES.S)
public final class BigPictureStyleKt {

    private BigPictureStyleKt() {
    }

    public static void setBigPicture(Notification.BigPictureStyle style, Icon icon) {
        style.bigPicture(icon);
    }

    public static void setShowWhenCollapsed(Notification.BigPictureStyle style, boolean show) {
        // With true the picture also shows while the notification is collapsed, not only when it
        // is expanded.
        style.showBigPictureWhenCollapsed(show);
    }

    public static void setContentDescription(Notification.BigPictureStyle style, CharSequence contentDescription) {
        style.setContentDescription(contentDescription);
    }
}
