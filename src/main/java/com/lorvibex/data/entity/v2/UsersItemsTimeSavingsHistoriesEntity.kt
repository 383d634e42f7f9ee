/*
 * Gson model of one page of time-saving item history. nextToken stays null when the JSON has no
 * next_token field.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class UsersItemsTimeSavingsHistoriesEntity(
    @SerializedName(value = "time_saving_item_counts")
    val timeSavingItemCounts: List<UsersItemsPremiumTicketsHistoriesPremiumTicketCountsEntity>,
    @SerializedName(value = "next_token")
    val nextToken: String? = null,
)
