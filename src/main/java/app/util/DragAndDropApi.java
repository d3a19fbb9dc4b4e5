/*
 * Thin static wrappers over an activity's permission request for dropped content and its release.
 */
package app.util;

import android.app.Activity;
import android.view.DragAndDropPermissions;
import android.view.DragEvent;

/**
 * The platform's drag-and-drop permission calls.
 */
public final class DragAndDropApi {

    private DragAndDropApi() {
    }

    public static DragAndDropPermissions requestPermissions(Activity activity, DragEvent dragEvent) {
        // The grant is tied to this drag event's content.
        return activity.requestDragAndDropPermissions(dragEvent);
    }

    public static void releasePermissions(DragAndDropPermissions permissions) {
        // Ends the access given by requestPermissions.
        permissions.release();
    }
}
