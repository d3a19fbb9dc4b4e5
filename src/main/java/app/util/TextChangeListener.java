package app.util;

/**
 * Told that a text field's text changed: count characters from start replaced before old ones.
 */
public interface TextChangeListener {

    void onTextChanged(CharSequence text, int start, int before, int count);
}
