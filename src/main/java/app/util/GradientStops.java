/*
 * Holds parallel arrays of gradient colors and stop positions. The arrays are filled either from
 * two lists or with evenly spaced stops for two or three colors.
 */
package app.util;

import java.util.List;

/**
 * Colors of a gradient together with the positions of their stops.
 */
public final class GradientStops {
    public final int[] colors;
    public final float[] positions;

    public GradientStops(List<Integer> colors, List<Float> positions) {
        // The colors list sets the length. The positions list needs at least as many entries or
        // get(i) throws; extra positions are ignored, and a null element fails when unboxed.
        int count = colors.size();
        this.colors = new int[count];
        this.positions = new float[count];
        for (int i = 0; i < count; i++) {
            this.colors[i] = colors.get(i);
            this.positions[i] = positions.get(i);
        }
    }

    public GradientStops(int startColor, int endColor) {
        this.colors = new int[]{startColor, endColor};
        this.positions = new float[]{0.f, 1.f};
    }

    public GradientStops(int startColor, int midColor, int endColor) {
        this.colors = new int[]{startColor, midColor, endColor};
        this.positions = new float[]{0.f, 0.5f, 1.f};
    }
}
