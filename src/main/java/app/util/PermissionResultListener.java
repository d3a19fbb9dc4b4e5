/*
 * Callback for permission request results, alongside the id-based dispatch entry its implementers
 * provide.
 */
package app.util;

public interface PermissionResultListener
{
   void onRequestPermissionsResult(int requestCode, String[] permissions,
         int[] grantResults);

   Object dispatch(int id, Object... args);
}
