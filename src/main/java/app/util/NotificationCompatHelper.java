/*
 * Package-private static wrappers over Notification.Builder and Notification.Action.Builder
 * setters: custom content view, big view, heads-up view, remote input history and generated
 * replies. Each wrapper passes a fixed code with the builder and its value to dispatch. dispatch
 * picks a branch from the code's remainder against a divisor derived from
 * SeedCipherState.constant(), calls the setter and returns its result, and that result is the
 * builder, so calls can be chained. Unmatched remainders return null.
 */
package app.util;

import android.app.Notification;
import android.widget.RemoteViews;

class NotificationCompatHelper {

    static Notification.Builder setCustomContentView2(Notification.Builder builder,
                                                     RemoteViews contentView) {
        return (Notification.Builder) dispatch(254931, builder, contentView);
    }

    static Notification.Builder setCustomBigContentView2(Notification.Builder builder,
                                                        RemoteViews contentView) {
        return (Notification.Builder) dispatch(122155, builder, contentView);
    }

    static Notification.Builder setCustomHeadsUpContentView2(Notification.Builder builder,
                                                            RemoteViews contentView) {
        return (Notification.Builder) dispatch(366463, builder, contentView);
    }

    static Notification.Builder setRemoteInputHistory2(Notification.Builder builder,
                                                      CharSequence[] text) {
        // Because builder comes first, the CharSequence[] travels as a single element of the
        // varargs array rather than being spread, so dispatchParameters[1] casts back to
        // CharSequence[].
        return (Notification.Builder) dispatch(462062, builder, text);
    }

    static Notification.Action.Builder setAllowGeneratedReplies2(Notification.Action.Builder builder,
                                                                boolean allowGeneratedReplies) {
        // The boolean is autoboxed to Boolean here and unboxed with booleanValue in dispatch.
        return (Notification.Action.Builder) dispatch(504546, builder, allowGeneratedReplies);
    }

    public static Object dispatch(int i, Object... dispatchParameters) {
        // dispatchParameters[0] must be the builder type its branch casts to; the first branch
        // expects a Notification.Action.Builder and the others a Notification.Builder.
        switch (i % (0xc90034ea ^ SeedCipherState.constant())) {
            case 1:
                return ((Notification.Action.Builder) dispatchParameters[0]).setAllowGeneratedReplies(((Boolean) dispatchParameters[1]).booleanValue());
            case 2:
                return ((Notification.Builder) dispatchParameters[0]).setCustomBigContentView((RemoteViews) dispatchParameters[1]);
            case 3:
                return ((Notification.Builder) dispatchParameters[0]).setCustomContentView((RemoteViews) dispatchParameters[1]);
            case 4:
                return ((Notification.Builder) dispatchParameters[0]).setCustomHeadsUpContentView((RemoteViews) dispatchParameters[1]);
            case 5:
                return ((Notification.Builder) dispatchParameters[0]).setRemoteInputHistory((CharSequence[]) dispatchParameters[1]);
            default:
                return null;
        }
    }
}
