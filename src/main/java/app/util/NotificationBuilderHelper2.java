/*
 * Static wrappers over Notification.Builder setters for visibility, sound with audio attributes,
 * public version, person, category and color. Each packs its builder and values into an argument
 * array and sends a fixed selector to dispatchImpl. The chosen case casts the arguments, calls the
 * setter and returns the builder it yields, so calls can be chained. Wrong argument types surface
 * as ClassCastException inside dispatchImpl.
 */
package app.util;

import android.app.Notification;
import android.media.AudioAttributes;
import android.net.Uri;

class NotificationBuilderHelper2 {
    static Notification.Builder setVisibility2(Notification.Builder obj, int visibility) {
        // The int is boxed here and unboxed again by the (Integer) cast in the matching case.
        return (Notification.Builder) dispatchImpl(318666, obj, Integer.valueOf(visibility));
    }

    /**
     * audioAttributes is typed Object here and only cast to AudioAttributes inside dispatchImpl,
     * so any other type fails there with ClassCastException.
     */
    static Notification.Builder setSound2(Notification.Builder obj, Uri sound, Object audioAttributes) {
        return (Notification.Builder) dispatchImpl(525794, obj, sound, audioAttributes);
    }

    static Notification.Builder setPublicVersion2(Notification.Builder obj, Notification n) {
        return (Notification.Builder) dispatchImpl(286798, obj, n);
    }

    static Notification.Builder addPerson2(Notification.Builder obj, String uri) {
        return (Notification.Builder) dispatchImpl(483302, obj, uri);
    }

    static Notification.Builder setCategory2(Notification.Builder obj, String category) {
        return (Notification.Builder) dispatchImpl(499236, obj, category);
    }

    static Notification.Builder setColor2(Notification.Builder obj, int color) {
        return (Notification.Builder) dispatchImpl(408950, obj, Integer.valueOf(color));
    }

    public static Object dispatchImpl(int selector, Object... args) {
        Notification.Builder builder;
        switch (selector % (0xc90034ea ^ SeedCipherState.constant())) {
            case 1:
                builder = ((Notification.Builder) args[0]).addPerson((String) args[1]);
                break;
            case 2:
                builder = ((Notification.Builder) args[0]).setCategory((String) args[1]);
                break;
            case 3:
                builder = ((Notification.Builder) args[0]).setColor((Integer) args[1]);
                break;
            case 4:
                builder = ((Notification.Builder) args[0]).setPublicVersion((Notification) args[1]);
                break;
            case 5:
                builder = ((Notification.Builder) args[0]).setSound((Uri) args[1], (AudioAttributes) args[2]);
                break;
            case 6:
                builder = ((Notification.Builder) args[0]).setVisibility((Integer) args[1]);
                break;
            default:
                // Unmatched remainders return null instead of a builder, which would break a
                // chained call that follows.
                return null;
        }
        return builder;
    }
}
