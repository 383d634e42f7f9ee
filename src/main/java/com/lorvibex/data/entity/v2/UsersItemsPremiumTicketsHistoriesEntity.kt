/*
 * Gson-mapped list of premium ticket count history entries; nextToken stays null when the JSON
 * omits it.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class UsersItemsPremiumTicketsHistoriesEntity(
    @SerializedName("premium_ticket_counts")
    val premiumTicketCounts: List<UsersItemsPremiumTicketsHistoriesPremiumTicketCountsEntity>,
    @SerializedName("next_token")
    val nextToken: String? = null,
)
