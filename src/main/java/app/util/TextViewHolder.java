/*
 * Holds one TextView, which passes through ArgChecks.checkNotNull before it is stored.
 */
package app.util;

import android.widget.TextView;

public final class TextViewHolder {
    private TextView textView;

    public TextViewHolder(TextView textView) {
        this.textView = ArgChecks.checkNotNull(textView);
    }
}
