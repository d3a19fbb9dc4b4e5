/*
 * Contract for a popup with adapter-backed content: getters and setters for its background, title,
 * offsets and content size, a showing check, dismissal, and a code-based dispatch entry.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface PopupController2 {
    Object dispatch(int code, Object... args);

    void dismiss();

    Drawable getBackground();

    int getHorizontalOffset();

    CharSequence getTitle();

    int getVerticalOffset();

    boolean isShowing();

    void setAdapter(ListAdapter adapter);

    void setBackgroundDrawable(Drawable background);

    void setContentSize(int width, int height);

    void setContentWidth(int width);

    void setHorizontalOffset(int hOffset);

    void setTitle(CharSequence charSequence);

    void setVerticalOffset(int vOffset);
}
