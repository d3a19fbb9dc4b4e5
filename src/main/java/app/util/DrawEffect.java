package app.util;

/**
 * A show or hide effect that a chart series runs; after it the series is visible or not.
 */
public class DrawEffect {

    public final boolean visibleAfter;

    public DrawEffect(boolean visibleAfter) {
        this.visibleAfter = visibleAfter;
    }

    // Whether the series is to be visible once the effect is over
    public boolean postExecuteVisibility() {
        return visibleAfter;
    }
}
