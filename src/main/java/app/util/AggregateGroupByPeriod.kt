package app.util

import androidx.core.os.asOutcomeReceiver
import androidx.health.connect.client.impl.HealthConnectClientUpsideDownImpl
import androidx.health.connect.client.impl.platform.request.toPlatformRequest
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the platform callback delivers the grouped aggregation result.
internal suspend fun HealthConnectClientUpsideDownImpl.aggregateGroupByPeriod(request: AggregateGroupByPeriodRequest) =
	suspendCancellableCoroutine { continuation ->
		healthConnectManager.aggregateGroupByPeriod(
			request.toPlatformRequest(),
			request.timeRangeSlicer,
			executor,
			continuation.asOutcomeReceiver()
		)
	}
