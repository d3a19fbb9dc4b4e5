/*
 * Adds a suspending readRecords extension on the client that takes a filter-based request for one
 * record type and passes it on unchanged.
 */
package app.util

import androidx.health.connect.client.impl.HealthConnectClientUpsideDownImpl
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.request.ReadRecordsRequestUsingFilters

internal suspend fun <T : Record> HealthConnectClientUpsideDownImpl.readRecords(request: ReadRecordsRequestUsingFilters<T>) = readRecords(request)
