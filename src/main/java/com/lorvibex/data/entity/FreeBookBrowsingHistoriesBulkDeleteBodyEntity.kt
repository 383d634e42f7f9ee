package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * keys has no default and may be empty; app and ver default to null.
 */
data class FreeBookBrowsingHistoriesBulkDeleteBodyEntity(
    @b_2("keys")
    val keys: List<String>,
    @b_2("app")
    val app: App? = null,
    @b_2("ver")
    val ver: String? = null,
) {
    enum class App(val value: String) {
        @b_2("ios")
        IOS("ios"),
        @b_2("android")
        ANDROID("android"),
    }
}
