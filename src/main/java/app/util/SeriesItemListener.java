package app.util;

/** Told how far a series of a decorated arc view has drawn and animated. */
public interface SeriesItemListener {
    void onSeriesItemAnimationProgress(float percentComplete, float currentPosition);

    void onSeriesItemDisplayProgress(float percentComplete);

    Object dispatch(int selector, Object... args);
}
