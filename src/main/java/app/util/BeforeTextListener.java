package app.util;

/**
 * Told before a text field's text changes: count characters from start are about to be
 * replaced by after new ones.
 */
public interface BeforeTextListener {

    void beforeTextChanged(CharSequence text, int start, int count, int after);
}
