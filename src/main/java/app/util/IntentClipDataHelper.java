/*
 * Wraps reading and setting an Intent's ClipData behind one static dispatch that picks the
 * operation from the remainder of a code.
 */
package app.util;

import android.content.ClipData;
import android.content.Intent;

public class IntentClipDataHelper {
    static void setClipData2(Intent intent, ClipData clipData) {
        dispatch(212442, intent, clipData);
    }

    // Code 1 reads the intent's clip data, code 2 sets it
    public static Object dispatch(int i, Object... objArr) {
        // Remainder 2 expects the Intent and then the ClipData in objArr; every other remainder
        // except 1 returns null without touching the intent.
        switch (i % (0xc90034ea ^ DispatchKey.value())) {
            case 1:
                return ((Intent) objArr[0]).getClipData();
            case 2:
                ((Intent) objArr[0]).setClipData((ClipData) objArr[1]);
                return null;
            default:
                return null;
        }
    }

    public static ClipData getClipData(Intent intent) {
        return (ClipData) dispatch(286795, intent);
    }
}
