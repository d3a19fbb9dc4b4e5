/*
 * Tracks whether Health Connect is usable and keeps a cached write-permission flag and a denial
 * counter in one private SharedPreferences file. The file name and both keys are computed once,
 * when the companion object initializes, so every reader and writer uses the same values.
 * installedAndWithPermissionsLocally combines the SDK check with the cached flag without
 * contacting Health Connect. checkIfInstalledWithPermissions queries Health Connect directly and
 * reports the result to the activity, which must implement IHealthConnectCallback. The cached flag
 * changes only when a caller invokes setWritingPermissionFromHealthConnect.
 */
package com.fendaria.cgm.activities.util

import android.content.Context
import android.content.SharedPreferences
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.appcompat.app.AppCompatActivity
import androidx.health.connect.client.records.BloodGlucoseRecord
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.util.CryptoUtils
import app.util.NumberSource
import app.util.SeedCipherState
import app.util.SeedSource
import app.util.StringDecoderB

class HealthConnectHelper {

    companion object HealthConn {
        /**
         * Name of the preference file, built once by CryptoUtils.transformString from a
         * seed-derived short; every accessor opens the file by this name.
         */
        val hcFile = SeedCipherState.value().let { seed ->
            CryptoUtils.transformString("", (21496.inv() and seed or (seed.inv() and 0x53f8)).toShort())
        }

        /**
         * Preference key for the denied counter, built once by StringDecoderB from a seed-derived
         * short.
         */
        val deniedCount = SeedSource.value().let { seed ->
            StringDecoderB.decode("", ((seed or 0xffff8877.toInt()) and (seed.inv() or (-30601).inv())).toShort())
        }

        /**
         * Preference key for the cached permission flag; NumberSource is read twice, so each of
         * the two shorts comes from its own read.
         */
        val PERMISSION_HEALTH_CONNECT = NumberSource.value().let { firstSeed ->
            val secondSeed = NumberSource.value()
            CryptoUtils.transformPair("",
                ((firstSeed or 0xfffffede.toInt()) and (firstSeed.inv() or (-290).inv())).toShort(),
                ((secondSeed or 0xffffbeaf.toInt()) and (secondSeed.inv() or (-16721).inv())).toShort())
        }

        /**
         * MODE_PRIVATE keeps the file readable only by this app.
         */
        private fun getSharedPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences(hcFile, Context.MODE_PRIVATE)
        }

        /**
         * If the SDK is unavailable, the stored flag is never read, so a stale true value can't
         * make this return true.
         */
        fun installedAndWithPermissionsLocally(context: Context): Boolean {
            if (!isHealthConnectInstalled(context)) {
                return false
            } else {
                return isWritingPermissionGrantedFromHealthConnect(context)
            }
        }

        /**
         * Reads the write permission flag stored by setWritingPermissionFromHealthConnect in the shared preferences.
         */
        private fun isWritingPermissionGrantedFromHealthConnect(context: Context): Boolean {
            return getSharedPreferences(context).getBoolean(PERMISSION_HEALTH_CONNECT, false)
        }

        fun setWritingPermissionFromHealthConnect(context: Context, permission: Boolean) {
            val preferences = getSharedPreferences(context)
            val editor = preferences.edit()
            editor.putBoolean(PERMISSION_HEALTH_CONNECT, permission)
            // commit writes synchronously, so a read right after sees the new value; its success
            // result is ignored.
            editor.commit()
        }

        /**
         * use to determine whether the health connect SDK is available on this device
         */
        fun isHealthConnectInstalled(context: Context): Boolean {
            // Any status other than SDK_AVAILABLE, such as unavailable or needing an update,
            // yields false.
            return HealthConnectClient.getSdkStatus(context) == HealthConnectClient.SDK_AVAILABLE
        }

        /**
         * If the health connect is installed then check if required permissions are granted
         */
        fun checkIfInstalledWithPermissions(activity: AppCompatActivity) {
            // Only the blood glucose write permission is checked; read permissions don't affect
            // the result.
            val requiredPermissions = setOf(
                HealthPermission.getWritePermission(BloodGlucoseRecord::class),
            )
            // When the SDK is missing, the callback gets false at once; otherwise it arrives later
            // from the coroutine, and a non-implementing activity causes a ClassCastException.
            if (isHealthConnectInstalled(activity)) {
                val healthConnectClient = HealthConnectClient.getOrCreate(activity)
                // getGrantedPermissions suspends, so this runs on the activity's lifecycle scope;
                // if the activity is destroyed first, the coroutine is cancelled and no callback
                // fires.
                activity.lifecycleScope.launch {
                    val permissions = healthConnectClient.permissionController.getGrantedPermissions()
                    if (permissions.containsAll(requiredPermissions)) {
                        (activity as IHealthConnectCallback).healthConnectRuntimeCheck(true)
                    } else {
                        (activity as IHealthConnectCallback).healthConnectRuntimeCheck(false)
                    }
                }
            } else {
                (activity as IHealthConnectCallback).healthConnectRuntimeCheck(false)
            }
        }

        fun setPermissionsDeniedCount(context: Context, count: Int) {

            val preferences = getSharedPreferences(context)
            val editor = preferences.edit()
            editor.putInt(deniedCount, count)
            editor.commit()
        }

        fun getPermissionsDeniedCount(context: Context): Int {

            // Returns 0 when no count has been stored yet.
            return getSharedPreferences(context).getInt(deniedCount, 0)
        }

        /**
         * increments the stored number of times health connect permission was denied and returns the new count
         */
        fun healthConnectPermissionDenied(context: Context): Int {
            // For example, a stored count of 2 is written back as 3, and 3 is returned.
            val value = getPermissionsDeniedCount(context)+1
            setPermissionsDeniedCount(context, value)

            return value
        }
    }

}
