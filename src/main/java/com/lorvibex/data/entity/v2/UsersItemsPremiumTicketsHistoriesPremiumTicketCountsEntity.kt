/*
 * One premium ticket history entry read by Gson: an action, an integer increment, a reason and a
 * creation time, with expiry and availability left null when absent.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class UsersItemsPremiumTicketsHistoriesPremiumTicketCountsEntity(
    @SerializedName("action")
    val action: Action,
    @SerializedName("increment")
    val increment: Int,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("expire_at")
    val expireAt: String? = null,
    @SerializedName("available")
    val available: Boolean? = null,
) {
    /**
     * Gson maps each action by its lowercase SerializedName, and value repeats that same string
     * for Kotlin code.
     */
    enum class Action(val value: String) {
        @SerializedName("add")
        ADD("add"),

        @SerializedName("use")
        USE("use"),

        @SerializedName("expired")
        EXPIRED("expired"),

        @SerializedName("delete")
        DELETE("delete"),
    }
}
