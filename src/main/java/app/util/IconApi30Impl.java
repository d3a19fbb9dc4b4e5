/*
 * Wraps the API 30 platform call that builds an icon from an adaptive bitmap content uri.
 */
package app.util;

import android.graphics.drawable.Icon;
import android.net.Uri;

/**
 * Icon calls that need API 30.
 */
final class IconApi30Impl {

    private IconApi30Impl() {
    }

    static Icon fromAdaptiveUri(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }
}
