/*
 * Holds the settings of an expanded big-picture notification style and copies them onto a platform
 * Notification.BigPictureStyle. The public setters, the overridden hooks and the static helpers
 * forward a numeric id to dispatch or dispatchStatic. Those reduce the id by a modulus computed at
 * runtime and switch on the remainder. Setter cases store into fields and return this so calls
 * chain. The apply path reads these fields, plus the title and summary fields not declared here,
 * and sets them on the platform style, gating icon objects and collapsed-view settings on Android
 * S. restoreFromCompatExtras refills the fields from a Bundle, and clearCompatExtraKeys removes
 * keys from one.
 */
package app.util;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

/**
 * Big picture style.
 */
public class BigPictureStyle extends StyleBase {
    /**
     * Picture for the expanded view; when null, apply leaves the platform picture untouched. It is
     * set from a Bitmap or an Icon, or restored from extras.
     */
    public IconCompat mPictureIcon;
    /**
     * Separates "never set" from "set to null": once true, apply overrides the large icon even
     * when mBigLargeIcon is null, which clears it.
     */
    public boolean mBigLargeIconSet;
    public IconCompat mBigLargeIcon;
    /**
     * Applied only on Android S and later. It is restored with Bundle.getBoolean, so it reads
     * false when the key is absent.
     */
    public boolean mShowBigPictureWhenCollapsed;
    /**
     * Passed to the platform style only on Android S and later, and stored as given, without the
     * length limit that the title and summary go through.
     */
    public CharSequence mPictureContentDescription;

    public BigPictureStyle() {}

    /**
     * Attaches this style to the given builder through the base class.
     */
    public BigPictureStyle(CompatBuilder builder) {
        setBuilder(builder);
    }

    public BigPictureStyle bigPicture(Bitmap b) {
        // Forwarded to dispatch by numeric id; the returned object is cast back so calls can
        // chain.
        return (BigPictureStyle) dispatch(185888, b);
    }

    public BigPictureStyle bigPicture(Icon icon) {
        // Converts the platform Icon at once; apply later turns it back into an Icon on S and
        // later, and uses it before S only if it is bitmap-typed.
        mPictureIcon = IconCompat.createFromIcon(icon);
        return this;
    }

    public BigPictureStyle bigLargeIcon(Bitmap b) {
        return (BigPictureStyle) dispatch(270862, b);
    }

    public BigPictureStyle bigLargeIcon(Icon icon) {
        // A null Icon is accepted and still marks the icon as set, so apply clears the large icon
        // instead of keeping the builder's.
        mBigLargeIcon = (icon == null) ? null : IconCompat.createFromIcon(icon);
        mBigLargeIconSet = true;
        return this;
    }

    public BigPictureStyle setBigContentTitle(CharSequence title) {
        return (BigPictureStyle) dispatch(228378, title);
    }

    public BigPictureStyle setSummaryText(CharSequence cs) {
        return (BigPictureStyle) dispatch(5318, cs);
    }

    public BigPictureStyle showBigPictureWhenCollapsed(boolean show) {
        return (BigPictureStyle) dispatch(276180, show);
    }

    public BigPictureStyle setContentDescription(CharSequence contentDescription) {
        return (BigPictureStyle) dispatch(254934, contentDescription);
    }

    @Override
    public void apply(BuilderHolder builder) {
        dispatch(488626, builder);
    }

    @Override
    protected void clearCompatExtraKeys(Bundle extras) {
        dispatch(228391, extras);
    }

    @Override
    protected void restoreFromCompatExtras(Bundle extras) {
        dispatch(297442, extras);
    }

    @Override
    protected String getClassName() {
        return (String) dispatch(5333);
    }

    private static IconCompat asIconCompat(Parcelable p) {
        return (IconCompat) dispatchStatic(180586, p);
    }

    /**
     * Built once in the static initializer from the code points of a literal, each shifted by a
     * key derived from runtime key values and its position.
     */
    private static final String TEMPLATE_CLASS_NAME;

    static {
        int seed = KeySeed.value() ^ (0x39528b25 ^ 0xf033feec);
        int base = KeyBase.value();
        int mask = ~2113045043 & 0x69c5a1bd | ~1774559677 & 0x7df28233;
        int maskKey = KeyMask.value();
        // (a | b) & (~a | ~b) equals a ^ b, so start is maskKey XOR seed, truncated to 16 bits.
        short start = (short) ((maskKey | seed) & (~maskKey | ~seed));
        short step = (short) (KeyMask.value() ^ (base | mask) & (~base | ~mask));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int scaled = index * step;
            // key is scaled XOR start, so it changes with each position.
            int key = (scaled | start) & (~scaled | ~start);
            // (key & value) + (key | value) equals key + value, so each code point is moved by its
            // position's key.
            codePoints[index] = codec.fromValue((key & value) + (key | value));
            // Same as index + 1: for index 2, (2 & 1) + (2 | 1) = 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        TEMPLATE_CLASS_NAME = new String(codePoints, 0, index);
    }

    /**
     * Reduces id modulo a value derived from DispatchKey and runs the matching case. Remainders
     * with no case go to the base class's invoke with the reduced value, not the original id.
     */
    private Object dispatch(int id, Object... args) {
        int op = id % (0xc90034ea ^ DispatchKey.value());
        switch (op) {
            case 14: {
                BuilderHolder builder = (BuilderHolder) args[0];
                // Starts from a platform style built on the holder's Notification.Builder, with
                // the content title already set.
                Notification.BigPictureStyle style = BigPictureStyleHelper.withContentTitle(BigPictureStyleHelper
                        .create(builder.getBuilder()), mBigContentTitle);
                if (mPictureIcon != null) {
                    // On S and later the picture is passed as a full Icon, so any icon type works.
                    // Earlier releases take only a bitmap, so other icon types are dropped there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // The context stays null unless the holder provides one, and toIcon
                        // receives that possibly null context.
                        Context context = null;
                        if (builder instanceof ContextProvider) {
                            ContextProvider contextProvider = (ContextProvider) builder;
                            context = contextProvider.getContext();
                        }
                        BigPictureStyleKt.setBigPicture(style, mPictureIcon.toIcon(context));
                    } else if (mPictureIcon.getType() == Icon.TYPE_BITMAP) {
                        style = BigPictureStyleHelper.setBigPicture(style, mPictureIcon.getBitmap());
                    }
                }
                if (mBigLargeIconSet) {
                    // An explicitly null large icon is still applied, so the large icon is
                    // cleared.
                    if (mBigLargeIcon == null) {
                        BigPictureStyleHelper.setLargeIcon(style, null);
                    } else {
                        final Context context = (builder instanceof ContextProvider)
                                ? ((ContextProvider) builder).getContext()
                                : null;
                        IconSetter.setIcon(style, mBigLargeIcon.toIcon(context));
                    }
                }
                // The summary is applied only after a setter marks it set, so an unset summary
                // leaves the platform default.
                if (mSummaryTextSet) {
                    BigPictureStyleHelper.setSummaryText(style, mSummaryText);
                }
                // The collapsed-picture flag and the content description are platform calls
                // available only from Android S.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    BigPictureStyleKt.setShowWhenCollapsed(style, mShowBigPictureWhenCollapsed);
                    BigPictureStyleKt.setContentDescription(style, mPictureContentDescription);
                }
                return null;
            }

            case 26: {
                Bundle extras = (Bundle) args[0];
                // Base-class fields are restored first, then this style's own keys.
                super.restoreFromCompatExtras(extras);

                short shift = (short) (KeyPart.value() ^ 0xfffff91c);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int doubled = shift;
                    int carry = shift;
                    // This loop is a carry-propagating add, so doubled ends as shift + shift and
                    // key becomes 3 * shift + index; for shift 2 and index 1, key is 7.
                    while (carry != 0) {
                        int partial = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = partial;
                    }
                    int key = doubled + shift + index;
                    codePoints[index] = codec.fromValue((key & value) + (key | value));
                    index++;
                }
                String key1 = new String(codePoints, 0, index);
                // The large icon is marked set only when its key exists. A present key whose value
                // cannot be converted sets null, and apply then clears the icon.
                if (extras.containsKey(key1)) {
                    mBigLargeIcon = asIconCompat(extras.getParcelable(key1));
                    mBigLargeIconSet = true;
                }

                // The picture lookup tolerates null extras and falls back to a second key.
                mPictureIcon = getPictureIcon(extras);

                int firstKey = KeySeed.value();
                short offset = (short) (~-878 & firstKey | ~firstKey & ~0x36d);
                int secondKey = KeySeed.value();
                short shift2 = (short) ((secondKey | 0xffff8ae0) & (~secondKey | ~-29984));
                int[] codePoints2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int index2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Subtracts offset + index2; the inner loop then adds shift2 by carry
                    // propagation.
                    int value = codec.toValue(codePoint) - (offset + index2);
                    int carry = shift2;
                    while (carry != 0) {
                        int partial = value ^ carry;
                        carry = (value & carry) << 1;
                        value = partial;
                    }
                    codePoints2[index2] = codec.fromValue(value);
                    index2 = (index2 & 1) + (index2 | 1);
                }
                String key4 = new String(codePoints2, 0, index2);
                mShowBigPictureWhenCollapsed = extras.getBoolean(key4);
                return null;
            }

            case 5: {
                CharSequence cs = (CharSequence) args[0];
                // The title is length-limited by CompatBuilder before it is stored.
                mBigContentTitle = CompatBuilder.limitCharSequenceLength(cs);
                return this;
            }

            case 3: {
                Bitmap b = (Bitmap) args[0];
                // A null bitmap clears the picture.
                mPictureIcon = b == null ? null : IconCompat.createWithBitmap(b);
                return this;
            }

            case 1: {
                Bitmap b = (Bitmap) args[0];
                // As with the Icon overload, null still marks the large icon as set.
                mBigLargeIcon = b == null ? null : IconCompat.createWithBitmap(b);
                mBigLargeIconSet = true;
                return this;
            }

            case 7: {
                CharSequence cs = (CharSequence) args[0];
                // The flag is set even for null, so apply then passes a null summary.
                mSummaryText = CompatBuilder.limitCharSequenceLength(cs);
                mSummaryTextSet = true;
                return this;
            }

            // Rebuilds the class-name string on every call from key values, cycling through
            // KeyedDecoder.KEY_TABLE by index.
            case 22: {
                int firstKey = KeyOffset.value();
                short offset = (short) ((firstKey | 0x1627) & (~firstKey | ~5671));
                int secondKey = KeyOffset.value();
                short step = (short) (~1178 & secondKey | ~secondKey & 0x49a);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = KeyedDecoder.KEY_TABLE;
                    short tableKey = table[index % table.length];
                    int scaled = index * step;
                    // Since + binds tighter than ^, the table entry is XORed with (scaled &
                    // offset) + (scaled | offset), which equals scaled + offset.
                    codePoints[index] = codec.fromValue(value - (tableKey ^ (scaled & offset) + (scaled | offset)));
                    index++;
                }
                return new String(codePoints, 0, index);
            }

            case 18: {
                Bundle extras = (Bundle) args[0];
                // Base-class keys are removed first, then four more keys, each computed at call
                // time.
                super.clearCompatExtraKeys(extras);
                int firstKey = KeyMask.value();
                int secondKey = KeyMask.value();
                extras.remove(TextDecoder.decodeWithTwoKeys("",
                        (short) (~-1695 & firstKey | ~firstKey & ~0x69e),
                        (short) (~-4803 & secondKey | ~secondKey & ~0x12c2)));
                extras.remove(KeyedDecoder.decodeWithKey("", (short) (KeyMask.value() ^ 0xffffe4b7)));
                int thirdKey = KeySeed.value();
                int fourthKey = KeySeed.value();
                extras.remove(StringDecoder.decodeWithTwoKeys("",
                        (short) ((thirdKey | 0xffffce0f) & (~thirdKey | ~-12785)),
                        (short) ((fourthKey | 0xffff81ac) & (~fourthKey | ~-32340))));
                short shift = (short) (KeyShift.value() ^ 0x6d61);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int sum = shift + index;
                    // A carry-propagating add: sum ends as shift + index + value.
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codePoints[index] = codec.fromValue(sum);
                    index = (index & 1) + (index | 1);
                }
                extras.remove(new String(codePoints, 0, index));
                return null;
            }

            case 6: {
                CharSequence contentDescription = (CharSequence) args[0];
                mPictureContentDescription = contentDescription;
                return this;
            }

            case 8: {
                boolean show = (boolean) args[0];
                // A bare boolean argument is unboxed here, so a null argument would throw.
                mShowBigPictureWhenCollapsed = show;
                return this;
            }

        }
        return super.invoke(op, args);
    }

    /**
     * Static counterpart of dispatch using the same modulus; a remainder with no case returns null
     * instead of delegating.
     */
    private static Object dispatchStatic(int id, Object... args) {
        switch (id % (0xc90034ea ^ DispatchKey.value())) {
            case 12: {
                Parcelable p = (Parcelable) args[0];
                if (p != null) {
                    // Accepts Icon or Bitmap values read from extras; null or any other Parcelable
                    // gives null.
                    if (p instanceof Icon) {
                        return IconCompat.createFromIcon((Icon) p);
                    } else if (p instanceof Bitmap) {
                        return IconCompat.createWithBitmap((Bitmap) p);
                    }
                }
                return null;
            }

            case 28: {
                Bundle extras = (Bundle) args[0];
                // Null extras give a null picture.
                if (extras == null) {
                    return null;
                } else {
                    int firstKey = KeyOffset.value();
                    Parcelable p = extras.getParcelable(TextDecoder.decodeWithKey("",
                            (short) ((firstKey | 0x1c55) & (~firstKey | ~7253))));
                    // The first key wins when its value is non-null; otherwise the second key is
                    // tried, and a missing or unconvertible value yields null.
                    if (p != null) {
                        return asIconCompat(p);
                    } else {
                        int secondKey = KeyPart.value();
                        return asIconCompat(extras.getParcelable(StringDecoder.decodeWithKey("",
                                (short) (~-21385 & secondKey | ~secondKey & ~0x5388))));
                    }
                }
            }

        }
        return null;
    }

    /**
     * Static entry used by restoreFromCompatExtras to read the picture from extras.
     */
    public static IconCompat getPictureIcon(Bundle extras) {
        return (IconCompat) dispatchStatic(159358, extras);
    }

    /**
     * Public routing entry; it passes the raw id so dispatch applies the modulus itself.
     */
    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
