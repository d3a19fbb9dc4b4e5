/*
 * Static, package-private helpers for reading an XML element's attributes. Most pass straight
 * through to androidx TypedArrayUtils. The complex-color read pairs an optional color state list
 * with a resolved plain color in a ColorSource.
 */
package app.util;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.content.res.TypedArrayUtils;

import org.xmlpull.v1.XmlPullParser;

/**
 * Reads the attributes of an XML element, each only when the element names it.
 */
final class TypedArrayHelper {

    private TypedArrayHelper() {
    }

    static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
        return TypedArrayUtils.obtainAttributes(resources, theme, set, attrs);
    }

    static boolean hasAttribute(XmlPullParser parser, String attrName) {
        return TypedArrayUtils.hasAttribute(parser, attrName);
    }

    static float getNamedFloat(TypedArray a, XmlPullParser parser, String attrName, int resId, float defaultValue) {
        return TypedArrayUtils.getNamedFloat(a, parser, attrName, resId, defaultValue);
    }

    static int getNamedInt(TypedArray a, XmlPullParser parser, String attrName, int resId, int defaultValue) {
        return TypedArrayUtils.getNamedInt(a, parser, attrName, resId, defaultValue);
    }

    static ColorSource getNamedComplexColor(TypedArray a, XmlPullParser parser, Resources.Theme theme,
            String attrName, int resId, int defaultValue) {
        // When the element does not name the attribute, the TypedArray is never consulted and the
        // caller's default comes back with no list.
        if (!hasAttribute(parser, attrName)) {
            return new ColorSource(null, defaultValue);
        }
        ColorStateList colors = a.getColorStateList(resId);
        // A resolved list supplies its own default color as the plain color. A null list falls
        // back to defaultValue, as when the attribute is absent.
        return colors != null ? new ColorSource(colors, colors.getDefaultColor()) : new ColorSource(null, defaultValue);
    }
}
