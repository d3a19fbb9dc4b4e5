/*
 * Wraps NotificationChannel.canBubble, which reports whether the channel's notifications may
 * bubble.
 */
package app.util;

import android.app.NotificationChannel;

class BubbleCompat {
    static boolean canBubble(NotificationChannel channel) {
        return channel.canBubble();
    }
}
