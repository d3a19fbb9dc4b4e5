package app.util;

/** A point a touch gesture passed through. */
public class TouchPoint {
}
