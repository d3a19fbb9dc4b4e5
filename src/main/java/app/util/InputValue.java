package app.util;

/**
 * A value handed to a value converter to be rendered as text.
 */
public interface InputValue {
}
