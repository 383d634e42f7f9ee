/*
 * Holds the JSON body for reading one episode. Gson writes each field under its snake_case key,
 * and the two nested enums fix the strings sent for the platform and the read type.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * The coin count, point count and promotion event id default to null, so a caller can build the
 * body without them.
 */
data class TicketReadEpisodeBodyEntity(
    @SerializedName("app") val app: App,
    @SerializedName("ver") val ver: String,
    @SerializedName("key") val key: String,
    @SerializedName("episode_number") val episodeNumber: Int,
    @SerializedName("read_type") val readType: ReadType,
    @SerializedName("coin_count") val coinCount: Int? = null, // Optional
    @SerializedName("point_count") val pointCount: Int? = null, // Optional
    @SerializedName("promotion_point_back_event_id") val promotionPointBackEventId: Int? = null // Optional
) {
    enum class App(val value: String) {
        @SerializedName("ios") IOS("ios"),
        @SerializedName("android") ANDROID("android")
    }

    enum class ReadType(val value: String) {
        @SerializedName("free") FREE("free"),
        @SerializedName("ticket") TICKET("ticket"),
        @SerializedName("movie") MOVIE("movie"),
        @SerializedName("coin") COIN("coin"),
        @SerializedName("purchase") PURCHASE("purchase"),
        @SerializedName("premium_ticket") PREMIUM_TICKET("premium_ticket")
    }
}
