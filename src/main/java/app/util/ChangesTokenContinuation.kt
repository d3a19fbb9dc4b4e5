package app.util

import android.health.connect.changelog.ChangeLogTokenResponse
import kotlinx.coroutines.suspendCancellableCoroutine

/* Suspends until the platform delivers the change-log token through its callback. */
suspend fun HealthConnectClientUpsideDownImpl.getChangesToken(
    request: ChangesTokenRequest,
): ChangeLogTokenResponse =
        suspendCancellableCoroutine { continuation ->
            healthConnectManager.getChangeLogToken(
                AggregateRequestMapper.toPlatformRequest(request),
                executor,
                continuation.asOutcomeReceiver(),
            )
        }
