/*
 * Static wrappers around View APIs for content capture sessions, accessibility delegates, system
 * gesture exclusion rectangles and styleable attribute data. The content capture pair calls View
 * directly. The other four box their arguments and route them through the static dispatch, which
 * casts them back and calls the matching View method. It returns null for setters and for
 * unmatched ids.
 */
package app.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.util.List;

public class ViewHelper2 {

    public static ContentCaptureSession getContentCaptureSession2(View v) {
        return v.getContentCaptureSession();
    }

    public static void setContentCaptureSession2(View view, ContentCaptureSession session) {
        view.setContentCaptureSession(session);
    }

    // Routes a call by its id to the matching View method.
    public static Object dispatch(int id, Object... args) {
        switch (id % (0xc90034ea ^ SeedCipherState.seedMask())) {
            case 1: {
                return ((View)(args[0]))
                        .getAccessibilityDelegate();
            }
            case 3: {
                return ((View)(args[0]))
                        .getSystemGestureExclusionRects();
            }
            case 4: {
                ((View)(args[0])).saveAttributeDataForStyleable((Context)(args[1]), (int[])(args[2]), (AttributeSet)(args[3]), (TypedArray)(args[4]), (Integer)(args[5]), (Integer)(args[6]));
                return null;
            }
            case 6: {
                ((View)(args[0]))
                        .setSystemGestureExclusionRects((List<Rect>)(args[1]));
                return null;
            }
        }
        // An id outside the four cases returns null, so a getter sent a wrong id yields null
        // rather than throwing.
        return null;
    }

    public static List<Rect> getSystemGestureExclusionRects(View view) {
        return (List<Rect>) dispatch(334596, view);
    }

    public static void setSystemGestureExclusionRects(View view, List<Rect> rects) {
        dispatch(414264, view, rects);
    }

    public static void saveAttributeDataForStyleable(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        dispatch(499238, view, context, styleable, attrs, typedArray, defStyleAttr, defStyleRes);
    }

    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        return (View.AccessibilityDelegate) dispatch(265551, view);
    }
}
