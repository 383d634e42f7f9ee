/*
 * Holds the JSON body for using a time-savings item on a book title, which Gson writes with
 * snake_case keys.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class TimeSavingsUseItemBodyEntity(
    @SerializedName("app") val app: App,
    @SerializedName("ver") val ver: String,
    @SerializedName("book_title_key") val bookTitleKey: String
) {
    /**
     * Sends the same platform strings as the episode read body, but as a separate type.
     */
    enum class App(val value: String) {
        @SerializedName("ios") IOS("ios"),
        @SerializedName("android") ANDROID("android")
    }
}
