package app.util;

/**
 * The attributes a vector drawable's elements are read with, in the order their indices use.
 */
public final class StyleableIds {

    // name, fillColor, pathData, strokeColor, strokeWidth, trimPathStart, trimPathEnd,
    // trimPathOffset, strokeLineCap, strokeLineJoin, strokeMiterLimit, strokeAlpha, fillAlpha,
    // fillType
    public static final int[] FULL_PATH = {
            android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor,
            android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd,
            android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha,
            android.R.attr.fillType};

    private StyleableIds() {
    }
}
