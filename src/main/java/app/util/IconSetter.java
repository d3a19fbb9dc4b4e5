package app.util;

import android.app.Notification;
import android.graphics.drawable.Icon;

/**
 * Sets the large icon that a big picture style shows when expanded, as an Icon (Android 6 on).
 */
public final class IconSetter {

    private IconSetter() {
    }

    public static void setIcon(Notification.BigPictureStyle style, Icon icon) {
        style.bigLargeIcon(icon);
    }
}
