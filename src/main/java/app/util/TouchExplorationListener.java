package app.util;

/** Told when touch exploration (the screen reader's explore-by-touch) is turned on or off. */
public interface TouchExplorationListener {
    void onTouchExplorationStateChanged(boolean enabled);
}
