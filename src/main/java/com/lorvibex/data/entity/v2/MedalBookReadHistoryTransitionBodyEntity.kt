package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

data class MedalBookReadHistoryTransitionBodyEntity(
    @b_2("app") val app: App,
    @b_2("ver") val ver: String,
    @b_2("key") val key: String,
    @b_2("episode_numbers") val episodeNumbers: List<Int>,
) {
    /**
     * Each constant's value repeats its annotation string, so change both together.
     */
    enum class App(val value: String) {
        @b_2("ios")
        IOS("ios"),

        @b_2("android")
        ANDROID("android"),
    }
}
