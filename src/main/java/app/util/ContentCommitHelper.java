/*
 * Wraps the clip an input method committed, with its extras, as input-method content and offers it
 * to the view's receive-content handling, reporting whether any of it was taken.
 */
package app.util;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/**
 * Hands content that an input method commits to the view's receive-content listener.
 */
public final class ContentCommitHelper {
    private ContentCommitHelper() {
    }

    public static boolean commitContent(View view, ContentPayload payload, int flags, Bundle opts) {
        ContentInfoCompat content = new ContentInfoCompat.Builder(payload.getClip(), ContentInfoCompat.SOURCE_INPUT_METHOD)
                .setExtras(opts).build();
        // performReceiveContent hands back what was left unhandled, so getting the very same
        // object back means nothing was consumed and the result is false.
        return ViewCompat.performReceiveContent(view, content) != content;
    }
}
