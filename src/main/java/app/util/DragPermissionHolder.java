/*
 * Wraps the DragAndDropPermissions granted for a drag event so they can be held and later
 * released. request() passes the activity and event through dispatchStatic, which asks
 * DragAndDropApi for permissions and wraps a non-null result. release() goes through
 * dispatchInternal to DragAndDropApi.releasePermissions on the stored object.
 */
package app.util;

import android.app.Activity;
import android.view.DragAndDropPermissions;
import android.view.DragEvent;

public final class DragPermissionHolder {
  private Object dispatchInternal(int opcode, Object... args) {
    switch (opcode % (0xc90034ea ^ SeedCipherState.value())) {
      case 1:
        DragAndDropApi.releasePermissions(mDragAndDropPermissions);
        return null;
    }
    return null;
  }

  public final DragAndDropPermissions mDragAndDropPermissions;

  private DragPermissionHolder(DragAndDropPermissions dragAndDropPermissions) {
    mDragAndDropPermissions = dragAndDropPermissions;
  }

  public static Object dispatchStatic(int opcode, Object... args) {
    switch (opcode % (0xc90034ea ^ SeedCipherState.value())) {
      case 3:
        {
          DragAndDropPermissions permissions =
              DragAndDropApi.requestPermissions((Activity) args[0], (DragEvent) args[1]);
          // A null grant yields null rather than a holder, so callers must check the result before
          // calling release().
          return permissions != null ? new DragPermissionHolder(permissions) : null;
        }
    }
    return null;
  }

  public static DragPermissionHolder request(Activity activity, DragEvent dragEvent) {
    return (DragPermissionHolder)
        dispatchStatic(
            175266,
            activity,
            dragEvent);
  }

  public void release() {
    dispatchInternal(329283);
  }

  public Object dispatch(int opcode, Object... args) {
    return dispatchInternal(opcode, args);
  }
}
