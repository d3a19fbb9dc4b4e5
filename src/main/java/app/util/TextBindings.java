package app.util;

import android.widget.TextView;

/**
 * Binding adapter for the text of a TextView.
 */
public final class TextBindings {

    private TextBindings() {
    }

    /**
     * Sets the text unless the view shows it already, so that a rebind does not move the cursor.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text != null && text.toString().equals(oldText.toString())) {
            return;
        }
        view.setText(text);
    }
}
