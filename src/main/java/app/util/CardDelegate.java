package app.util;

/**
 * What a card's background drawing needs from its card view.
 */
public interface CardDelegate {
    boolean getPreventCornerOverlap();

    void setPadding(int left, int top, int right, int bottom);
}
