/*
 * Gson serializes this request body to JSON, carrying app, ver, key and the episode_numbers list.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class MedalBookReadHistoryTransitionBodyEntity(
    @SerializedName("app") val app: App,
    @SerializedName("ver") val ver: String,
    @SerializedName("key") val key: String,
    @SerializedName("episode_numbers") val episodeNumbers: List<Int>,
) {
    /**
     * Gson writes each constant as its SerializedName string rather than the constant name, and
     * value repeats that same string.
     */
    enum class App(val value: String) {
        @SerializedName("ios")
        IOS("ios"),

        @SerializedName("android")
        ANDROID("android"),
    }
}
