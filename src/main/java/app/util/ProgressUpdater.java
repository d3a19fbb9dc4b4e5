/*
 * Turns each animation tick into a display-progress value for a series and notifies the series
 * item's listeners. The animated value is parsed from its string form, mirrored when reversed,
 * stored in the series' mPercentComplete, and then passed to every listener returned by
 * getListeners.
 */
package app.util;

public class ProgressUpdater implements AnimationUpdateListener2 {
    /**
     * When true, progress runs from 1 toward 0 as the animation advances.
     */
    public final boolean reversed;
    public final SeriesData series;

    public ProgressUpdater(SeriesData seriesData, boolean reversed) {
        this.series=seriesData;
        this.reversed=reversed;
    }

    @Override
    public void onAnimationUpdate(AnimationEvent dcAnimation) {
        handle(422347, dcAnimation);
    }

    private Object handle(int i, Object... objects) {
        switch (i % (0xc90034ea ^ DispatchKey.get())) {
            case 2778:
                // Parsing the value's toString text accepts any numeric type but throws
                // NumberFormatException if that text is not a float.
                float runningFloat = Float.valueOf(((AnimationEvent) objects[0]).getAnimatedValue().toString()).floatValue();
                // Example: an animated value of 0.3 stores 0.7 when reversed and 0.3 otherwise;
                // the field is written before the loop, so listeners can read the new value from
                // the series.
                this.series.mPercentComplete = this.reversed ? 1.0f - runningFloat : runningFloat;
                for (SeriesItemListener listener : this.series.mSeriesItem.getListeners()) {
                    listener.onSeriesItemDisplayProgress(this.series.mPercentComplete);
                }
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }
}
