/*
 * Connects a CardView to CardDelegate by keeping the background drawable, reporting the
 * corner-overlap setting and applying shadow padding. Each public method sends a code to handle,
 * which reduces it by a seed-derived modulus and selects a branch. Codes that match no branch
 * return null.
 */
package app.util;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;

public class CardViewDelegate implements CardDelegate {
    public final CardView cardView;
    /**
     * Holds the last drawable passed to setBackground; getBackground returns this field rather
     * than asking the view.
     */
    public Drawable background;

    public CardViewDelegate(CardView cardView) {
        this.cardView = cardView;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xc90034ea ^ SeedCipherState.nextSeed())) {
            case 1:
                return this.background;
            case 2:
                return Boolean.valueOf(CardViewDelegate.this.cardView.getPreventCornerOverlap());
            case 3:
                this.background = (Drawable) args[0];
                CardViewDelegate.this.cardView.setBackgroundDrawable(this.background);
                return null;
            case 4:
                int left = ((Integer) args[0]).intValue();
                int top = ((Integer) args[1]).intValue();
                int right = ((Integer) args[2]).intValue();
                int bottom = ((Integer) args[3]).intValue();
                // Records the shadow insets on the card, then pads the view by those insets plus
                // its content padding; for example, a left inset of 4 with a content padding of 8
                // gives a left padding of 12.
                CardViewDelegate.this.cardView.mShadowBounds.set(left, top, right, bottom);
                Rect contentPadding = CardViewDelegate.this.cardView.mContentPadding;
                CardView.access$001(CardViewDelegate.this.cardView, left + contentPadding.left, top + contentPadding.top, right + contentPadding.right, bottom + contentPadding.bottom);
                return null;
            default:
                return null;
        }
    }

    public Drawable getBackground() {
        return (Drawable) handle(488613, new Object[0]);
    }

    @Override
    public boolean getPreventCornerOverlap() {
        return (Boolean) handle(154021);
    }

    public void setBackground(Drawable drawable) {
        handle(350529, drawable);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        handle(26559, left, top, right, bottom);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
