package app.util;

import android.os.Bundle;

import androidx.core.app.NotificationCompat;

/**
 * A rich notification style: what it adds to a notification, and the extras it reads back.
 */
public abstract class StyleBase {

    public CompatBuilder mBuilder;
    public CharSequence mBigContentTitle;
    public CharSequence mSummaryText;
    public boolean mSummaryTextSet;

    public void setBuilder(CompatBuilder builder) {
        mBuilder = builder;
    }

    /**
     * Applies the style to the notification that the builder builds.
     */
    public void apply(BuilderHolder builder) {
    }

    /**
     * Removes the extras this style sets, so that another style can be put in its place.
     */
    protected void clearCompatExtraKeys(Bundle extras) {
        extras.remove(NotificationCompat.EXTRA_SUMMARY_TEXT);
        extras.remove(NotificationCompat.EXTRA_TITLE_BIG);
        extras.remove(NotificationCompat.EXTRA_COMPAT_TEMPLATE);
    }

    /**
     * Reads the style's fields back from a notification's extras.
     */
    protected void restoreFromCompatExtras(Bundle extras) {
        if (extras.containsKey(NotificationCompat.EXTRA_SUMMARY_TEXT)) {
            mSummaryText = extras.getCharSequence(NotificationCompat.EXTRA_SUMMARY_TEXT);
            mSummaryTextSet = true;
        }
        mBigContentTitle = extras.getCharSequence(NotificationCompat.EXTRA_TITLE_BIG);
    }

    /**
     * The name the style is stored under in the extras; null for a style that stores none.
     */
    protected String getClassName() {
        return null;
    }

    public Object invoke(int code, Object... args) {
        return null;
    }
}
