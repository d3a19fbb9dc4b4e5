/*
 * Declares read access to a content payload's clip data, content URI, platform ContentInfo,
 * source, extras and flags, plus a code-based dispatch entry.
 */
package app.util;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public interface ContentInfoSource {
    ClipData getClipData();

    Uri getContentUri();

    ContentInfo getContentInfo();

    int getSource();

    Bundle getExtras();

    int getFlags();

    Object dispatch(int methodId, Object... args);
}
