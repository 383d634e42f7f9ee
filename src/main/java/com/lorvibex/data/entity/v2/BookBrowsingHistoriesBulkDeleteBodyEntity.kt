/*
 * Request body for deleting several book browsing histories at once by their keys, naming the
 * client platform and version.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class BookBrowsingHistoriesBulkDeleteBodyEntity(
    @SerializedName("app")
    val app: App,
    @SerializedName("ver")
    val ver: String,
    @SerializedName("keys")
    val keys: List<String>,
) {
    /**
     * Gson writes each platform as its SerializedName string; value repeats that text.
     */
    enum class App(val value: String) {
        @SerializedName("ios")
        IOS("ios"),
        @SerializedName("android")
        ANDROID("android"),
    }
}
