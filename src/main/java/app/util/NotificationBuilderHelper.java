/*
 * Applies a Notification.Style to a Notification.Builder through a static dispatch that switches
 * on a code reduced by a SeedCipherState-derived modulus. setStyle returns whatever the matching
 * branch yields: the builder from setStyle, or null when no case matches.
 */
package app.util;

import android.app.Notification;

public class NotificationBuilderHelper {
  public static Object dispatch(int code, Object... args) {
    int index = code % (0xc90034ea ^ SeedCipherState.next());
    switch (index) {
      case 1:
        return ((Notification.Builder) args[0]).setStyle((Notification.Style) args[1]);
    }
    return null;
  }

  public static Notification.Builder setStyle(Notification.Builder builder, Object style) {
    return (Notification.Builder) dispatch(504546, new Object[] {builder, style});
  }
}
