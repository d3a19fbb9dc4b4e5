/*
 * Adds a suspending revokeAllPermissions extension on the client that forwards the call.
 */
package app.util

import androidx.health.connect.client.impl.HealthConnectClientImpl

internal suspend fun HealthConnectClientImpl.revokeAllPermissions() = revokeAllPermissions()
