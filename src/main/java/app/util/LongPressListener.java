package app.util;

/** Told when a press has been held long enough to count as a long press. */
public interface LongPressListener {
    void onLongPress();
}
