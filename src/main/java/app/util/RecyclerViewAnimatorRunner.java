/*
 * Runnable for a RecyclerView that starts the item animator's pending animations and then clears
 * the view's mPostedAnimatorRunner flag. run passes a fixed selector to handle, which reduces it
 * modulo a value derived from SeedCipherState. Only one case does any work, and every other
 * remainder returns null.
 */
package app.util;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewAnimatorRunner implements Runnable {

    public final RecyclerView view;

    public RecyclerViewAnimatorRunner(RecyclerView view) {
        this.view = view;
    }

    private Object handle(int t, Object... args) {
        switch (t % (0xc90034ea ^ SeedCipherState.value())) {
            case 3724: {
                RecyclerItemAnimator animator = this.view.mItemAnimator;
                if (animator != null) {
                    animator.runPendingAnimations();
                }
                // The flag is cleared whether or not an item animator is set.
                this.view.mPostedAnimatorRunner = false;
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void run() {
        this.handle(513580);
    }

    public Object dispatch(int t, Object... args) {
        return handle(t, args);
    }
}
