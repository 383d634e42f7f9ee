/*
 * Request body for deleting several free-book browsing history entries at once by their keys. App
 * and ver are optional and default to null.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class FreeBookBrowsingHistoriesBulkDeleteBodyEntity(
    @SerializedName("keys")
    val keys: List<String>,
    @SerializedName("app")
    val app: App? = null,
    @SerializedName("ver")
    val ver: String? = null,
) {
    enum class App(val value: String) {
        @SerializedName("ios")
        IOS("ios"),
        @SerializedName("android")
        ANDROID("android"),
    }
}
