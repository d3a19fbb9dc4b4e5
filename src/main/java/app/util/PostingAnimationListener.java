/*
 * Animation listener whose three callbacks each pass a code and the animation to
 * dispatchAnimation, which picks a case from the code's remainder modulo a value derived from
 * SeedCipherState at run time. Only one case acts, by posting an AnimatingAwayCleaner to the
 * group; the other cases and unknown remainders do nothing, and every path returns null.
 */
package app.util;

import android.view.ViewGroup;
import android.view.animation.Animation;

public class PostingAnimationListener implements Animation.AnimationListener {

    public final ViewGroup group;
    public final CancelSignal callback;
    public final ConfigMarker holder;
    public final NotificationCallback config;

    public PostingAnimationListener(ViewGroup g, CancelSignal c, ConfigMarker h,
            NotificationCallback r) {
        group = g;
        callback = c;
        holder = h;
        config = r;
    }

    // Routes each call by its code reduced with the runtime seed.
    private Object dispatchAnimation(int match, Object... args) {
        switch (match % (0xc90034ea ^ SeedCipherState.seedValue())) {
            case 2763: {
                Animation animation = (Animation) args[0];
                // Posting puts the cleaner on the group's message queue, so it runs after this
                // callback returns; it receives this listener, so the four constructor fields are
                // reachable from it.
                group.post(new AnimatingAwayCleaner(this));
                break;
            }
            case 2768: {
                Animation animation = (Animation) args[0];
                break;
            }
            case 2774: {
                Animation animation = (Animation) args[0];
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        dispatchAnimation(2774, animation);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        dispatchAnimation(140849, animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        dispatchAnimation(263007, animation);
    }

    public Object invoke(int match, Object... args) {
        return dispatchAnimation(match, args);
    }
}
