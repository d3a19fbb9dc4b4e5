/*
 * Adapts an androidx OnReceiveContentListener to the platform interface: the platform ContentInfo
 * is converted to its compat form, handed to the wrapped listener, and the listener's answer is
 * converted back.
 */
package app.util;

import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

import androidx.core.view.ContentInfoCompat;

public final class ContentReceiverListener implements OnReceiveContentListener {
    private final androidx.core.view.OnReceiveContentListener listener;

    public ContentReceiverListener(androidx.core.view.OnReceiveContentListener listener) {
        this.listener = listener;
    }

    @Override
    public ContentInfo onReceiveContent(View view, ContentInfo payload) {
        ContentInfoCompat compatPayload = ContentInfoCompat.toContentInfoCompat(payload);
        ContentInfoCompat result = this.listener.onReceiveContent(view, compatPayload);
        // A null result means the wrapped listener consumed all the content, so null passes
        // through.
        if (result == null) {
            return null;
        }
        // When the listener returns the same compat object, the original platform payload goes
        // back without a second conversion.
        if (result == compatPayload) {
            return payload;
        }
        return result.toContentInfo();
    }
}
