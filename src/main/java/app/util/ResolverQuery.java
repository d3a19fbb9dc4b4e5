/*
 * query forwards its seven arguments to handle, whose case 1 calls the ContentResolver.query
 * overload that takes a CancellationSignal. The last argument is cast to that type, so a null is
 * accepted but any other non-null type throws ClassCastException.
 */
package app.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;

public class ResolverQuery {
    public static Cursor query(ContentResolver contentResolver, Uri uri, String[] strArr, String str, String[] strArr2, String str2, Object obj) {
        return (Cursor) handle(329283, contentResolver, uri, strArr, str, strArr2, str2, obj);
    }

    public static Object handle(int opcode, Object... params) {
        switch (opcode % (0xc90034ea ^ SeedCipherState.nextSeed())) {
            case 1:
                return ((ContentResolver) params[0]).query((Uri) params[1], (String[]) params[2], (String) params[3], (String[]) params[4], (String) params[5], (CancellationSignal) params[6]);
            default:
                return null;
        }
    }
}
