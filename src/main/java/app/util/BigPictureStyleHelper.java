/*
 * Builds and configures a Notification.BigPictureStyle through one switch in handle, which casts
 * its varargs to the types each platform call expects. Each public static wrapper passes a fixed
 * key plus its arguments. handle takes that key modulo a value computed from
 * SeedCipherState.value() and runs the case that matches the remainder. Any other remainder
 * returns null.
 */
package app.util;

import android.app.Notification;
import android.graphics.Bitmap;

public class BigPictureStyleHelper {
    public static Object handle(int _switch_param, Object... args) {
        // The remainder picks the case, not the key itself. Changing a wrapper's constant or the
        // value from SeedCipherState changes which call runs. A remainder with no case gives null,
        // and a wrapper that casts the result then returns null.
        switch (_switch_param % (0xc90034ea ^ SeedCipherState.value())) {
            case 1:
                return ((Notification.BigPictureStyle) args[0]).bigPicture((Bitmap) args[1]);
            case 2:
                return new Notification.BigPictureStyle((Notification.Builder) args[0]);
            case 3:
                return ((Notification.BigPictureStyle) args[0]).setBigContentTitle((CharSequence) args[1]);
            case 4:
                ((Notification.BigPictureStyle) args[0]).bigLargeIcon((Bitmap) args[1]);
                return null;
            case 5:
                ((Notification.BigPictureStyle) args[0]).setSummaryText((CharSequence) args[1]);
                return null;
            default:
                return null;
        }
    }

    public static Notification.BigPictureStyle withContentTitle(Notification.BigPictureStyle bigPicture, CharSequence title) {
        return (Notification.BigPictureStyle) handle(323974, bigPicture, title);
    }

    public static void setLargeIcon(Notification.BigPictureStyle bigPicture, Bitmap icon) {
        handle(451439, bigPicture, icon);
    }

    public static Notification.BigPictureStyle create(Notification.Builder builder) {
        return (Notification.BigPictureStyle) handle(164643, builder);
    }

    public static void setSummaryText(Notification.BigPictureStyle bigPicture, CharSequence text) {
        handle(440818, bigPicture, text);
    }

    public static Notification.BigPictureStyle setBigPicture(Notification.BigPictureStyle bigPicture, Bitmap picture) {
        return (Notification.BigPictureStyle) handle(249618, bigPicture, picture);
    }
}
