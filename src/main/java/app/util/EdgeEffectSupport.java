/*
 * Wraps three EdgeEffect calls so callers still get a result on runtimes without the newer calls,
 * catching any Throwable and substituting a default.
 */
package app.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

// Each method falls back to the older EdgeEffect API where the newer call is unavailable.
public class EdgeEffectSupport {
    public EdgeEffectSupport() {
    }

    /**
     * Returns 0 when getDistance throws, so callers treat the effect as having no pull distance.
     */
    public static float getDistance(final EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable e) {
            return 0.0f;
        }
    }

    public static EdgeEffect newEdgeEffect(final Context context, final AttributeSet set) {
        try {
            return new EdgeEffect(context, set);
        } catch (Throwable e) {
            return new EdgeEffect(context);
        }
    }

    /**
     * On fallback the pull is still applied through onPull, but 0 is returned because onPull
     * reports no consumed distance.
     */
    public static float pullDistance(final EdgeEffect edgeEffect, final float n, final float n2) {
        try {
            return edgeEffect.onPullDistance(n, n2);
        } catch (Throwable e) {
            edgeEffect.onPull(n, n2);
            return 0.0f;
        }
    }
}
