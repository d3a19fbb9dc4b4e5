/*
 * Adapts the platform WindowInsetsAnimation.Callback to an AnimationCallbackCompat by converting
 * each platform animation into a compat wrapper. Each wrapper is cached from the first callback
 * that sees its animation until onEnd, so prepare, start, progress and end all reach the compat
 * callback with the same object. Progress calls reuse one list and pass the callback a read-only
 * view of it.
 */
package app.util;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class WindowInsetsAnimationCallbackWrapper extends WindowInsetsAnimation.Callback {
    /**
     * Reused on every progress call, so no new list is allocated per frame.
     */
    private ArrayList<WindowInsetsAnimationCompat> animationList;
    /**
     * Read-only view over animationList; the callback sees each frame's contents but cannot change
     * them.
     */
    private List<WindowInsetsAnimationCompat> animationsView;
    private final AnimationCallbackCompat callback;
    private final HashMap<WindowInsetsAnimation, WindowInsetsAnimationCompat> animationCache = new HashMap<>();

    public WindowInsetsAnimationCallbackWrapper(AnimationCallbackCompat animationCallbackCompat) {
        // The dispatch mode comes from the compat callback so the platform delivers callbacks the
        // way it expects.
        super(animationCallbackCompat.getDispatchMode());
        this.callback = animationCallbackCompat;
    }

    private WindowInsetsAnimationCompat toCompatAnimation(WindowInsetsAnimation windowInsetsAnimation) {
        // Creates and caches a wrapper on first sight, so later callbacks for the same animation
        // reuse it and keep any state it holds, such as the fraction.
        WindowInsetsAnimationCompat windowInsetsAnimationCompat = this.animationCache.get(windowInsetsAnimation);
        if (windowInsetsAnimationCompat == null) {
            windowInsetsAnimationCompat = WindowInsetsAnimationCompat.toWindowInsetsAnimationCompat(windowInsetsAnimation);
            this.animationCache.put(windowInsetsAnimation, windowInsetsAnimationCompat);
        }
        return windowInsetsAnimationCompat;
    }

    @Override
    public void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        this.callback.onEnd(toCompatAnimation(windowInsetsAnimation));
        // Removed only after onEnd has received the cached wrapper; ended animations do not stay
        // in the cache.
        this.animationCache.remove(windowInsetsAnimation);
    }

    @Override
    public void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        this.callback.onPrepare(toCompatAnimation(windowInsetsAnimation));
    }

    @Override
    public WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        return this.callback.onStart(toCompatAnimation(windowInsetsAnimation), WindowInsetsAnimationCompat.BoundsCompat.toBoundsCompat(bounds)).toBounds();
    }

    @Override
    public WindowInsets onProgress(WindowInsets windowInsets, List<WindowInsetsAnimation> list) {
        if (this.animationList == null) {
            this.animationList = new ArrayList<>(list.size());
            this.animationsView = Collections.unmodifiableList(this.animationList);
        } else {
            this.animationList.clear();
        }
        // (n & ~0) + (n | -1) equals n + (-1), so the loop starts at the last index; for size 3 it
        // visits 2, 1, 0, which fills animationList in reverse order.
        for (int size = (list.size() & ~0) + (list.size() | -1); size >= 0; size--) {
            WindowInsetsAnimation windowInsetsAnimation = list.get(size);
            WindowInsetsAnimationCompat compatAnimation = toCompatAnimation(windowInsetsAnimation);
            // The fraction is copied every frame so the wrapper reports the current progress.
            compatAnimation.setFraction(windowInsetsAnimation.getFraction());
            this.animationList.add(compatAnimation);
        }
        // The compat insets returned by the callback are converted back to platform insets.
        return this.callback.onProgress(WindowInsetsCompat.toWindowInsetsCompat(windowInsets), this.animationsView).toWindowInsets();
    }
}
