package app.util;

import java.util.ArrayList;
import java.util.List;

/**
 * What a chart series draws: its colours (a secondary colour with alpha 0 means no gradient), the
 * range of values it spans, whether it shows only a point at its position, which way it turns,
 * and the listeners told of its progress.
 */
public class SeriesConfig {

    private final int color;
    private final int secondaryColor;
    private final float minValue;
    private final float maxValue;
    private final boolean drawAsPoint;
    private final boolean spinClockwise;
    private final List<SeriesItemListener> listeners = new ArrayList<>();

    public SeriesConfig(int color, int secondaryColor, float minValue, float maxValue,
            boolean drawAsPoint, boolean spinClockwise) {
        this.color = color;
        this.secondaryColor = secondaryColor;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.drawAsPoint = drawAsPoint;
        this.spinClockwise = spinClockwise;
    }

    public int getColor() {
        return color;
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public boolean getDrawAsPoint() {
        return drawAsPoint;
    }

    public boolean getSpinClockwise() {
        return spinClockwise;
    }

    public List<SeriesItemListener> getListeners() {
        return listeners;
    }
}
