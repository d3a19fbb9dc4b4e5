/*
 * Declares a touch-motion query and control surface covering offsets, start, end and current
 * points, pointer count, press and scroll state, and repositioning. Each body runs `throw null`,
 * which raises a NullPointerException.
 */
package app.util;

// Placeholder implementation: every member fails when called.
public class MotionHandler {

    /**
     * Package-private, so instances can only be created from within app.util.
     */
    MotionHandler() {
    }

    public void setActive(boolean active) {
        throw null;
    }

    public float getOffsetX() {
        throw null;
    }

    public float getOffsetY() {
        throw null;
    }

    public TouchPoint getStartPoint() {
        throw null;
    }

    public TouchPoint getEndPoint() {
        throw null;
    }

    public TouchPoint getCurrentPoint() {
        throw null;
    }



    public int getPointerCount() {
        throw null;
    }

    public boolean isPressed() {
        throw null;
    }

    public boolean isScrolling() {
        throw null;
    }

    public void moveTo(TouchPoint point, float x, float y) {
        throw null;
    }


}
