/*
 * Holds the mutable drawing state for an arc-shaped indicator: bounds, three preconfigured paints,
 * trim and rotation values, radii, and a color palette with a selected index. `setActive` and
 * `setColorIndex` do not write fields directly. Each sends a fixed selector to `dispatch`, which
 * branches on the remainder of that selector modulo a divisor mixed from
 * `SeedCipherState.nextSeed()`. All fields are public and unsynchronized, so callers share and
 * mutate them directly.
 */
package app.util;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class ArcIndicator {
    public final RectF bounds;
    public final Paint strokePaint;
    public final Paint fillPaint;
    public final Paint clearPaint;
    public boolean active;
    public float startTrim;
    public float endTrim;
    public float rotation;
    public float startingStartTrim;
    public float startingEndTrim;
    public float startingRotation;
    public float innerRadius;
    public float outerRadius;
    public float strokeWidth;
    public float gap;
    public float sweep;
    public float scale;
    public int alpha;
    public int segments;
    public int colorIndex;
    public int[] colors;

    public int color;
    public int pathCount;
    public Path path;

    /**
     * Package-private: stroke width starts at 5, scale at 1 and alpha fully opaque (255), with all
     * trims and rotation at zero.
     */
    ArcIndicator() {
        this.bounds = new RectF();
        this.strokePaint = new Paint();
        this.fillPaint = new Paint();
        this.clearPaint = new Paint();

        this.startTrim = 0.0f;
        this.endTrim = 0.0f;
        this.rotation = 0.0f;
        this.strokeWidth = 5.0F;
        this.scale = 1.0f;
        this.alpha = 255;

        // The stroke paint draws outlines with square caps, the fill paint draws solid areas, and
        // the clear paint gets color 0.
        this.strokePaint.setStrokeCap(Paint.Cap.SQUARE);
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setAntiAlias(true);
        this.clearPaint.setColor(0);
    }

    // Selector-based dispatch; the divisor depends on the seed source
    private Object dispatch(int n, Object... args) {
        // The divisor is computed again on every call, so which case a given selector lands in
        // depends on the seed value at that moment.
        switch (n % (0xc90034ea ^ SeedCipherState.nextSeed())) {
            case 1: {
                // The index is stored before it is used, so `colorIndex` changes even if
                // `colors[idx]` then throws for a null array or an out-of-range index.
                int idx = colorIndex = (Integer) args[0];
                color = colors[idx];
                break;
            }
            case 2: {
                boolean val = (Boolean) args[0];
                // Writes only when the value differs, so repeated calls with the same flag leave
                // the state untouched.
                if(active != val) {
                    active = val;
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public void setActive(boolean val) {
        dispatch(350528, val);
    }

    public Object invoke(int n, Object... args) {
        return dispatch(n, args);
    }

    public void setColorIndex(int idx) {
        dispatch(122154, idx);
    }
}
