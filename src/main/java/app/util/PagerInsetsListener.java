/*
 * A ViewPager insets listener. It applies window insets to the pager, then sends the same insets
 * to each child and returns them with each side cut to the smallest value any child reported.
 * onApplyWindowInsets and dispatch both reach applyInsetsInternal, which acts only when the code's
 * remainder is 2783.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PagerInsetsListener implements WindowInsetsListener2 {

    public final ViewPager pager;
    /**
     * Reused on every call and holds the values from the latest pass.
     */
    public final Rect insets;

    public PagerInsetsListener(ViewPager pager) {
        this.pager = pager;
        insets = new Rect();
    }

    private Object applyInsetsInternal(int fcode, Object... params) {
        switch (fcode % (0xc90034ea ^ SeedCipherState.code())) {
            case 2783: {
                WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets((View) params[0], (WindowInsetsCompat) params[1]);
                // Consumed insets are returned as they are, and no child is visited.
                if (applied.isConsumed()) {
                    return applied;
                }
                // Start from the insets applied to the pager itself
                this.insets.left = applied.getSystemWindowInsetLeft();
                this.insets.top = applied.getSystemWindowInsetTop();
                this.insets.right = applied.getSystemWindowInsetRight();
                this.insets.bottom = applied.getSystemWindowInsetBottom();

                // Now pass the insets on to any child views
                for (int i = 0, count = pager.getChildCount(); i < count; i++) {
                    WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), applied);
                    this.insets.left = Math.min(childInsets.getSystemWindowInsetLeft(), this.insets.left);
                    this.insets.top = Math.min(childInsets.getSystemWindowInsetTop(), this.insets.top);
                    this.insets.right = Math.min(childInsets.getSystemWindowInsetRight(), this.insets.right);
                    this.insets.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), this.insets.bottom);
                }

                // Return the insets reduced to the smallest values left by the children
                return applied.replaceSystemWindowInsets(
                        this.insets.left, this.insets.top, this.insets.right, this.insets.bottom);
            }
            default:
                // Any other code returns null.
                return null;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        return (WindowInsetsCompat) applyInsetsInternal(178046, v, insets);
    }

    @Override
    public Object dispatch(int fcode, Object... params) {
        return applyInsetsInternal(fcode, params);
    }
}
