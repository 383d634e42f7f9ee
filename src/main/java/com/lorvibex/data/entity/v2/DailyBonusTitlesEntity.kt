/*
 * Gson model of the daily-bonus title lists, one for each item type, each built from
 * DailyBonusBookTitleEntity entries.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class DailyBonusTitlesEntity(
    @SerializedName("time_saving_item_titles") val timeSavingItemTitles: List<DailyBonusBookTitleEntity>,
    @SerializedName("premium_ticket_titles") val premiumTicketTitles: List<DailyBonusBookTitleEntity>)
