package app.util;

import android.text.StaticLayout;
import android.widget.TextView;

/**
 * What the text auto-sizing asks of a text view, by platform version: the layout's text direction
 * and whether the view scrolls horizontally.
 */
public class TextViewHelper {

    void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
    }

    boolean canScroll(TextView textView) {
        return textView.isHorizontallyScrollable();
    }

    public Object call(int id, Object... args) {
        return null;
    }
}
