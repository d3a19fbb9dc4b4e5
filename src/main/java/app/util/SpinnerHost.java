package app.util;

/**
 * The drawable that runs the spinning progress ring: the ring's state for a point of the animation
 * and the counters of the running cycle.
 */
public abstract class SpinnerHost {

    /**
     * A finish was asked for: the current cycle ends the animation.
     */
    public boolean mFinishing;

    /**
     * How many cycles the ring has turned.
     */
    public float mRotationCount;

    /**
     * Sets the ring to the point {@code interpolatedTime} of a cycle.
     */
    public abstract void applyTransformation(float interpolatedTime, ArcIndicator ring, boolean lastFrame);
}
