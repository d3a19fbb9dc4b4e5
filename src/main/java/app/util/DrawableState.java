/*
 * Holds the shared constant state behind TintedDrawable: paint state, tint list and mode,
 * mirroring and configuration flags. The copy constructor gives a new state its own Paint objects.
 * Each overridden method, and the public dispatch, routes a code through dispatchInternal. There
 * case 1 caches a flag computed once by the paint state's owner. Case 4 returns configurations,
 * and cases 5 and 6 build a TintedDrawable over this state.
 */
package app.util;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public class DrawableState
extends Drawable.ConstantState {
    public int changingConfigurations;
    public ColorStateList tint = null;
    public PorterDuff.Mode tintMode;
    public int configurations;
    public boolean autoMirrored;
    public boolean cached;
    public Paint paint;
    public PaintState paintState;
    public Bitmap bitmap;
    public ColorStateList tintList = null;
    public PorterDuff.Mode defaultTintMode = TintedDrawable.DEFAULT_TINT_MODE;
    public boolean mutated;

    /**
     * Picks a branch by n modulo a divisor computed at run time from SeedCipherState.constant(),
     * so which case a caller's code reaches depends on that value; any remainder without a case
     * returns null.
     */
    private Object dispatchInternal(int n, Object ... args) {
        switch (n % (SeedCipherState.constant() ^ 0xC90034EA)) {
            default: {
                break;
            }
            case 1: {
                PaintState paintState = this.paintState;
                // The flag is computed from the owner only on first use and kept in the
                // PaintState, so later calls reuse the cached Boolean.
                if (paintState.flag == null) {
                    paintState.flag = paintState.owner.computeFlag();
                }
                return paintState.flag.booleanValue();
            }
            case 4: {
                return this.configurations;
            }
            case 5: {
                return new TintedDrawable(this);
            }
            case 6: {
                Resources resources = (Resources)args[0];
                return new TintedDrawable(this);
            }
        }
        return null;
    }

    public DrawableState() {
        this.paintState = new PaintState();
    }

    /**
     * With a null source no field is set here, so paintState stays null, unlike the no-argument
     * constructor.
     */
    public DrawableState(DrawableState drawableState) {
        if (drawableState != null) {
            this.configurations = drawableState.configurations;
            PaintState paintState = this.paintState = new PaintState(drawableState.paintState);
            // Fill and stroke paints are copied rather than shared, so paint changes on the new
            // state do not reach the source; each copy is made only when the source paint exists.
            if (drawableState.paintState.fillPaint != null) {
                paintState.fillPaint = new Paint(drawableState.paintState.fillPaint);
            }
            if (drawableState.paintState.strokePaint != null) {
                this.paintState.strokePaint = new Paint(drawableState.paintState.strokePaint);
            }
            // The tint list is shared by reference, not copied.
            this.tintList = drawableState.tintList;
            this.defaultTintMode = drawableState.defaultTintMode;
            this.autoMirrored = drawableState.autoMirrored;
        }
    }

    @Override
    public Drawable newDrawable() {
        return (Drawable)this.dispatchInternal(387708, new Object[0]);
    }

    @Override
    public Drawable newDrawable(Resources resources) {
        return (Drawable)this.dispatchInternal(37183, resources);
    }

    @Override
    public int getChangingConfigurations() {
        return (Integer)this.dispatchInternal(5315, new Object[0]);
    }

    public boolean isTinted() {
        return (Boolean)this.dispatchInternal(127465, new Object[0]);
    }

    /**
     * Exposes the same code-based routing to outside callers with arbitrary arguments.
     */
    public Object dispatch(int n, Object ... args) {
        return this.dispatchInternal(n, args);
    }
}
