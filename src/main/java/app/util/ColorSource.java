package app.util;

import android.content.res.ColorStateList;

/**
 * A color that may follow the drawable's state: a plain color, or one picked from a color state
 * list for the current state.
 */
public final class ColorSource {
    private final ColorStateList colorStateList;
    private int color;

    public ColorSource(ColorStateList colorStateList, int color) {
        this.colorStateList = colorStateList;
        this.color = color;
    }

    public int getColor() {
        return this.color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isStateful() {
        return this.colorStateList != null && this.colorStateList.isStateful();
    }

    /** Picks the color for the state; true when it changed. */
    public boolean onStateChanged(int[] stateSet) {
        if (!isStateful()) {
            return false;
        }
        int newColor = this.colorStateList.getColorForState(stateSet, this.colorStateList.getDefaultColor());
        boolean changed = newColor != this.color;
        this.color = newColor;
        return changed;
    }
}
