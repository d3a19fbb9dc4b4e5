/*
 * Static wrappers for Notification.Builder calls that set subtext, chronometer use and priority,
 * and that build the notification. Each wrapper packs its arguments into dispatch. dispatch
 * unpacks them by case and returns what the builder method returns.
 */
package app.util;

import android.app.Notification;
import android.app.Notification.Builder;

public class NotificationBuilderCompat {
  static Builder withSubText(
          final Builder builder, final CharSequence charSequence) {
    return (Builder) dispatch(90290, builder, charSequence);
  }

  public static Notification build(final Builder builder) {
    return (Notification) dispatch(223063, builder);
  }

  static Builder withChronometer(
          final Builder builder, final boolean showChronometer) {
    // The boolean is boxed here and unboxed in dispatch. A null in that slot from a direct
    // dispatch call would throw NullPointerException.
    return (Builder) dispatch(106224, builder, showChronometer);
  }

  static Builder withPriority(
          final Builder builder, final int priority) {
    return (Builder) dispatch(175265, builder, priority);
  }


  public static Object dispatch(int magic, final Object... parameters) {
    switch (magic % (0xC90034EA ^ ConstantsHolder.constant())) {
      case 3:
        Builder subTextBuilder = (Builder) parameters[0];
        CharSequence charSequence = (CharSequence) parameters[1];
        return subTextBuilder.setSubText(charSequence);
      case 1:
        Builder notificationBuilder = (Builder) parameters[0];
        return notificationBuilder.build();
      case 4:
        Builder chronometerBuilder = (Builder) parameters[0];
        boolean showChronometer = ((Boolean) parameters[1]).booleanValue();
        return chronometerBuilder.setUsesChronometer(showChronometer);
      case 2:
        Builder priorityBuilder = (Builder) parameters[0];
        int priority = ((Integer) parameters[1]).intValue();
        return priorityBuilder.setPriority(priority);
    }
    // Unmatched codes return null, so a wrapper would then hand its caller null instead of a
    // builder or notification.
    return null;
  }
}
