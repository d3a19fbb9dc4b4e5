/*
 * Records the tint, configuration and theme in effect when it was created, keeping only the
 * theme's hash code.
 */
package app.util;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public class ThemeState {

    public final ColorStateList tint;

    public final Configuration configuration;
    public final int themeHash;

    public ThemeState(ColorStateList colorStateList, Configuration configuration, Resources.Theme theme) {
        this.tint = colorStateList;
        this.configuration = configuration;
        // A null theme is stored as 0, the same value as a theme whose hashCode is 0.
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
