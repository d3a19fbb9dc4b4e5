/*
 * Gives a View's content-receiving calls one entry point: each public method passes dispatch an
 * operation code and its arguments. dispatch picks the branch from that code taken modulo a value
 * derived from SeedCipherState.currentValue(). The branches read the mime types a view accepts,
 * pass content to the view as a platform ContentInfo, or install a listener wrapped in
 * ContentReceiverListener. Arguments are cast positionally, so each wrapper has to pass them in
 * the order its branch reads them.
 */
package app.util;

import android.view.ContentInfo;
import android.view.View;

public final class ReceiveContentCompat {

    /**
     * Runs the content-receiving call selected by the operation code on the given view.
     * @param code call id
     * @param args call arguments
     * @return call result
     */
    public static Object dispatch(int code, Object... args) {
        // The divisor depends on SeedCipherState.currentValue(), so which branch a code reaches is
        // settled at run time. Codes matching no branch return null.
        switch (code % (0xc90034ea ^ SeedCipherState.currentValue())) {
            case 1: {
                View view = (View) args[0];
                return view.getReceiveContentMimeTypes();
            }

            case 2: {
                View view = (View) args[0];
                ContentInfoCompat payload = (ContentInfoCompat) args[1];
                ContentInfo contentInfo = payload.toContentInfo();
                ContentInfo afterReceiveInfo = view.performReceiveContent(contentInfo);

                // A null from performReceiveContent means the view consumed all the content, so
                // nothing remains to hand back.
                if (afterReceiveInfo == null) return null;
                // If the view returned the very object it was given, the caller's own compat
                // payload is returned unchanged; otherwise the remainder is wrapped in a new
                // compat object.
                return afterReceiveInfo == contentInfo ? payload : ContentInfoCompat.toContentInfoCompat(afterReceiveInfo);

            }

            case 3: {
                View view = (View) args[0];
                String[] mimeTypes = (String[]) args[1];
                OnReceiveContentListener listener = (OnReceiveContentListener) args[2];
                // A null listener is passed straight through to clear the view's listener, rather
                // than being wrapped.
                if (listener == null) view.setOnReceiveContentListener(mimeTypes, null);
                else view.setOnReceiveContentListener(mimeTypes, new ContentReceiverListener(listener));
                return null;
            }


            default: return null;
        }
    }

    /**
     * The result is cast to String[]; it is null if the view has no mime types or the code reaches
     * no branch.
     */
    public static String[] getReceiveContentMimeTypes(View view) {
        return (String[]) dispatch(58422,view);
    }

    /**
     * The listener is passed as the third argument, the position its branch reads.
     */
    public static void setOnReceiveContentListener(View view, String[] mimeTypes, final OnReceiveContentListener listener) {
         dispatch(116845,view, mimeTypes,listener);
    }


    /**
     * Returns null once the view has consumed the whole payload.
     */
    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat payload) {
        return (ContentInfoCompat) dispatch(371772, view, payload);
    }
}
