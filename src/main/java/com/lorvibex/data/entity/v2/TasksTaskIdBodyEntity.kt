/*
 * Request body naming a platform, a version, a book title key and an episode number.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class TasksTaskIdBodyEntity(
    @SerializedName("app") val app: App,
    @SerializedName("ver") val ver: String,
    @SerializedName("book_title_key") val bookTitleKey: String,
    @SerializedName("episode_number") val episodeNumber: Int,
) {
    /**
     * Gson serializes each constant by its SerializedName, so IOS goes out as "ios"; value holds
     * the same string.
     */
    enum class App(val value: String) {
        @SerializedName("ios") IOS("ios"),
        @SerializedName("android") ANDROID("android"),
    }
}
