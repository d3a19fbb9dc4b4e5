package app.util;

/**
 * A chart series as its animation listeners move it: the item it draws, the positions it moves
 * between and how far the move has come (0 to 1). It is the target of its own show/hide effects.
 */
public class SeriesData extends AnimationTarget {

    public final SeriesConfig mSeriesItem;
    public float mPositionStart;
    public float mPositionEnd;
    public float mPercentComplete;

    public SeriesData(SeriesConfig seriesItem) {
        this.mSeriesItem = seriesItem;
        this.mVisible = true;
    }
}
