/*
 * Pairs a day label with a flag saying whether it's enabled.
 */
package com.fendaria.cgm.activities.data

data class AlertScheduleDay(
    val day: String,
    val enabled: Boolean,
)
