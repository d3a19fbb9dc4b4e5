package app.util;

import android.content.res.Resources;

/**
 * A spinner adapter whose drop-down views can be inflated with a theme of their own.
 */
public interface DropDownThemeable {

    Resources.Theme getDropDownViewTheme();

    void setDropDownViewTheme(Resources.Theme theme);
}
