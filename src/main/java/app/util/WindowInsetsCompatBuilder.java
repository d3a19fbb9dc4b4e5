/*
 * A fluent builder that sets stable and system window insets on an androidx builder and wraps its
 * result in this package's WindowInsetsCompat.
 */
package app.util;

import androidx.core.graphics.Insets;

/** Builds window insets (what is not set stays zero). */
public class WindowInsetsCompatBuilder {
    private final androidx.core.view.WindowInsetsCompat.Builder builder = new androidx.core.view.WindowInsetsCompat.Builder();

    public WindowInsetsCompatBuilder setStableInsets(Insets insets) {
        builder.setStableInsets(insets);
        return this;
    }

    public WindowInsetsCompatBuilder setSystemWindowInsets(Insets insets) {
        builder.setSystemWindowInsets(insets);
        return this;
    }

    /**
     * Each call wraps the androidx result in a new instance.
     */
    public WindowInsetsCompat build() {
        return new WindowInsetsCompat(builder.build());
    }
}
