package app.util;

import android.text.Editable;

/**
 * Told after a text field's text changed.
 */
public interface AfterTextListener {

    void afterTextChanged(Editable text);
}
