package app.util;

/**
 * A layout that fills the gaps its items leave when they move between spans.
 */
public interface ViewStateHost {

    boolean checkForGaps();
}
