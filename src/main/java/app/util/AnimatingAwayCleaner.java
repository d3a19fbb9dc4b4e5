/*
 * A Runnable whose single working handler branch clears the animating-away marker on the
 * listener's callback and then asks the listener's holder to cancel that callback with the
 * listener's config.
 */
package app.util;

public class AnimatingAwayCleaner implements Runnable {
    public AnimatingAwayCleaner(PostingAnimationListener listener) {
        super();
        this.listener = listener;
    }

    private Object handle(int id, Object... args) {
        id = id % (0xc90034ea ^ SeedCipherState.seedValue());
        if (id != 3724) {
            return null;
        } else {
            // Cancel runs only while the marker is set, and the marker is cleared first, so a
            // repeated run finds null and does nothing.
            if (this.listener.callback.getAnimatingAway() != null) {
                this.listener.callback.setAnimatingAway(null);
                PostingAnimationListener animationListener = this.listener;
                ((CompletingAnimationHolder) animationListener.holder).cancel(animationListener.callback, animationListener.config);
            }
            return null;
        }
    }

    public final PostingAnimationListener listener;

    @Override
    public void run() {
        handle(200231);
    }

    public Object dispatch(int id, Object... params) {
        return handle(id, params);
    }

}
