/*
 * Converts between platform Icon objects and IconData records. unwrap copies resource, content-URI
 * and adaptive-URI icons into matching IconData entries and keeps every other icon unchanged under
 * type -1. toIcon rebuilds a platform Icon, returns a type -1 entry's stored object directly, and
 * applies tint settings to every other result. dispatch picks unwrap or a URI read by a reduced
 * integer code.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.support.v4.media.a;

import java.io.InputStream;

/** Utility methods for icon conversion. */
public class IconHelper {

    /** Loads the drawable of the icon. */
    public static Drawable loadDrawable(Icon icon, Context context) {
        return icon.loadDrawable(context);
    }

    /** Creates an Icon from icon data stored in IconData. */
    static Icon toIcon(IconData data, Context context) {
        Icon result = null;
        // Each case assigns result or throws, except type -1, which returns before the tint steps
        // below, so a wrapped icon keeps its own tint.
        switch (data.mType) {
            case Icon.TYPE_RESOURCE:
                result = Icon.createWithResource(data.getResPackage(), data.mInt1);
                break;
            case Icon.TYPE_BITMAP:
                result = Icon.createWithBitmap((Bitmap) data.mObj1);
                break;
            case Icon.TYPE_URI_ADAPTIVE_BITMAP:
                // From API 30 the platform builds the icon from the URI itself; older versions
                // must open the content and decode a bitmap, which needs a Context.
                if (Build.VERSION.SDK_INT >= 30) {
                    result = IconApi30Impl.fromAdaptiveUri(data.getUri());
                } else {
                    // Without a Context the URI cannot be opened, so this throws
                    // IllegalArgumentException with the URI appended to the message.
                    if (context == null) {
                        int mask = MaskProvider.value();
                        throw new IllegalArgumentException(
                                a.w(CharTable.decodeChars("",
                                        (short) (~-9588 & mask | ~mask & ~0x2573)))
                                        .append(data.getUri()).toString());
                    }

                    InputStream in = data.getUriInputStream(context);
                    if (in != null) {
                        result = IconFactory.fromBitmap(BitmapFactory.decodeStream(in));
                    } else {
                        // No stream was obtained for the URI, so the method throws
                        // IllegalStateException with the URI appended to the message.
                        int seed = ConstantsHolder.constant();
                        short shift = (short) (~11544 & seed | ~seed & 0x2d18);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharMapper mapper = CharMapper.forChar(code);
                            chars[length] = mapper.fromValue(
                                    mapper.toValue(code) - ((shift | length) & (~shift | ~length)));
                            // (n & 1) + (n | 1) equals n + 1: for n = 2 it gives 0 + 3 = 3, for n
                            // = 3 it gives 1 + 3 = 4.
                            length = (length & 1) + (length | 1);
                        }
                        throw new IllegalStateException(
                                a.w(new String(chars, 0, length)).append(data.getUri()).toString());
                    }
                }
                break;
            case Icon.TYPE_URI:
                result = Icon.createWithContentUri((String) data.mObj1);
                break;
            case -1:
                // wrapped platform icon, returned as is
                return (Icon) data.mObj1;
            case Icon.TYPE_ADAPTIVE_BITMAP:
                result = IconFactory.fromBitmap((Bitmap) data.mObj1);
                break;
            case Icon.TYPE_DATA:
                result = Icon.createWithData((byte[]) data.mObj1, data.mInt1, data.mInt2);
                break;
            default: {
                int salt = SaltProvider.value();
                throw new IllegalArgumentException(ConstantPoolC.decodeFormat("",
                        (short) (~7137 & salt | ~salt & 0x1be1),
                        (short) (SaltProvider.value() ^ 0x4a65)));
            }
        }

        if (data.mTintList != null) {
            result.setTintList(data.mTintList);
        }

        // setTintMode is called only when the stored mode differs from IconData.DEFAULT_TINT_MODE.
        if (data.mTintMode != IconData.DEFAULT_TINT_MODE) {
            result.setTintMode(data.mTintMode);
        }

        return result;
    }

    /** Runs the operation selected by the given code. */
    public static Object dispatch(int code, Object... args) {
        // Case 1 converts args[0] with unwrap, case 2 reads its URI, and any other reduced code
        // returns null.
        switch (code % (0xc90034ea ^ ConstantsHolder.constant())) {
            case 1:
                return unwrap(args[0]);
            case 2:
                return IconAccessor.getUri2(args[0]);
            default:
                return null;
        }
    }

    /**
     * Obtains the icon data of an Icon.
     *
     * @param icon Icon
     * @return data
     */
    static IconData unwrap(Object icon) {
        ArgChecks.checkNotNull(icon);

        IconData data;
        switch (IconAccessor.getType3(icon)) {
            case Icon.TYPE_RESOURCE:
                data =
                        IconData.createWithResource(
                                null,
                                IconAccessor.getResPackage2(icon),
                                IconAccessor.getResId2(icon));
                break;
            case Icon.TYPE_URI:
                data = IconData.createWithContentUri(uriOf(icon));
                break;
            case Icon.TYPE_URI_ADAPTIVE_BITMAP:
                data = IconData.createWithAdaptiveBitmapContentUri(uriOf(icon));
                break;
            // Bitmap, data and adaptive-bitmap icons land here too; the Icon itself is kept in
            // mObj1 under type -1, so toIcon hands the same object back.
            default:
                data = new IconData(-1);
                data.mObj1 = icon;
                break;
        }

        return data;
    }

    public static Uri uriOf(Object it) {
        return IconAccessor.getUri2(it);
    }
}
