/*
 * Holds an icon's data in generic fields whose meaning depends on mType. The static factories fill
 * mObj1 with a resource name, a bitmap or a uri string, and set mInt1 and mString1 for resources.
 * When mType is -1, mObj1 is a platform Icon, and the getters ask that Icon instead of reading the
 * fields. toIcon passes the data to IconHelper to build a platform icon.
 */
package app.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * The data of an icon, by its type (the Icon.TYPE_ values, or -1 for a wrapped platform icon):
 * a resource id and its package, a bitmap, a content uri or raw data.
 */
public class IconData {

    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

    public int mType;
    public Object mObj1;
    public int mInt1;
    public int mInt2;
    public String mString1;
    public ColorStateList mTintList;
    public PorterDuff.Mode mTintMode = DEFAULT_TINT_MODE;

    public IconData(int type) {
        this.mType = type;
    }

    public static IconData createWithResource(Resources resources, String pkg, int resId) {
        IconData data = new IconData(Icon.TYPE_RESOURCE);
        data.mInt1 = resId;
        // With resources, mObj1 gets the full resource name, usually "package:type/entry". Without
        // them it gets only the package name, which getResPackage can still split.
        data.mObj1 = resources != null ? resources.getResourceName(resId) : pkg;
        data.mString1 = pkg;
        return data;
    }

    public static IconData createWithBitmap(Bitmap bitmap) {
        IconData data = new IconData(Icon.TYPE_BITMAP);
        data.mObj1 = bitmap;
        return data;
    }

    public static IconData createWithContentUri(Uri uri) {
        IconData data = new IconData(Icon.TYPE_URI);
        data.mObj1 = uri.toString();
        return data;
    }

    public static IconData createWithAdaptiveBitmapContentUri(Uri uri) {
        IconData data = new IconData(Icon.TYPE_URI_ADAPTIVE_BITMAP);
        data.mObj1 = uri.toString();
        return data;
    }

    public int getType() {
        return mType == -1 ? ((Icon) mObj1).getType() : mType;
    }

    public String getResPackage() {
        if (mType == -1) {
            return ((Icon) mObj1).getResPackage();
        }
        // An empty or null mString1 falls back to the text before the first colon of mObj1, e.g.
        // "com.example:drawable/icon" gives "com.example". A name with no colon comes back whole.
        return mString1 != null && !mString1.isEmpty() ? mString1 : ((String) mObj1).split(":", -1)[0];
    }

    public Bitmap getBitmap() {
        // Only the two bitmap types keep a Bitmap in mObj1. Every other type returns null rather
        // than casting.
        return mType == Icon.TYPE_BITMAP || mType == Icon.TYPE_ADAPTIVE_BITMAP ? (Bitmap) mObj1 : null;
    }

    public Uri getUri() {
        // For every type except -1, mObj1 must hold a uri string here, as the uri factories store
        // it.
        return mType == -1 ? ((Icon) mObj1).getUri() : Uri.parse((String) mObj1);
    }

    // The stream of a content or file uri, or null when it cannot be opened.
    public InputStream getUriInputStream(Context context) {
        Uri uri = getUri();
        try {
            if ("content".equals(uri.getScheme()) || "file".equals(uri.getScheme())) {
                return context.getContentResolver().openInputStream(uri);
            }
            // Any other scheme, or none, treats the stored string as a plain file path.
            return new FileInputStream((String) mObj1);
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    public Icon toIcon(Context context) {
        return IconHelper.toIcon(this, context);
    }
}
