/*
 * Gson model of a ticket: open and close dates kept as raw strings, a recovery interval, a movie
 * count and two availability flags.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * Only closeDate is nullable, defaulting to null.
 */
data class TicketModelEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("open_date") val openDate: String,
    @SerializedName("recovery_interval") val recoveryInterval: Int,
    @SerializedName("movie_count") val movieCount: Int,
    @SerializedName("time_saving_available") val timeSavingAvailable: Boolean,
    @SerializedName("premium_ticket_available") val premiumTicketAvailable: Boolean,
    @SerializedName("close_date") val closeDate: String? = null,
)
