/*
 * Three revenue kinds; Gson maps each JSON string to the constant whose value repeats it.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

enum class RevenueTypeEntity(val value: String) {
    @SerializedName("medal") MEDAL("medal"),
    @SerializedName("ticket") TICKET("ticket"),
    @SerializedName("sell") SELL("sell"),
}
