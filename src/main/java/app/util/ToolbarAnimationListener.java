/*
 * An animation listener for a ToolbarHost. Its switch holds three behaviours: making the owner's
 * toolbar visible, recording a cancellation, and applying the stored visibility unless a
 * cancellation was recorded first. The callbacks reach these through fixed selectors, and other
 * remainders go to AnimatorListenerStub.dispatch.
 */
package app.util;

import android.view.View;

public class ToolbarAnimationListener extends AnimatorListenerStub {

    public final ToolbarHost owner;
    public final int visibility;
    /**
     * Nothing here resets this flag, so once a cancel is recorded this instance never applies its
     * visibility again.
     */
    public boolean cancelled = false;

    public ToolbarAnimationListener(ToolbarHost owner, int visibility) {
        this.owner = owner;
        this.visibility = visibility;
    }

    @Override
    public void onAnimationCancel(View animation) {
        dispatchImpl(374528, animation);
    }

    @Override
    public void onAnimationEnd(View animation) {
        dispatchImpl(321422, animation);
    }

    @Override
    public void onAnimationStart(View animation) {
        dispatchImpl(443586, animation);
    }

    private Object dispatchImpl(int selector, Object... args) {
        int op = selector % (0xc90034ea ^ SeedCipherState.constant());
        switch (op) {
            case 2758:
                this.cancelled = true;
                return null;
            case 2762:
                // After a cancel, this listener leaves the toolbar's visibility unchanged.
                if (!this.cancelled) {
                    this.owner.mToolbar.setVisibility(this.visibility);
                }
                return null;
            case 2773:
                // 0 is View.VISIBLE, so the toolbar shows regardless of the stored visibility.
                this.owner.mToolbar.setVisibility(0);
                return null;
            default:
                return super.dispatch(op, args);
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchImpl(selector, args);
    }
}
