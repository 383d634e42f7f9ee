/*
 * Describes the JSON request body for buying books: the ids go as one string under book_ids, and
 * app, version and point count are optional.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class UserPurchaseBooksBodyEntity(
    @SerializedName("book_ids") val bookIds: String,
    @SerializedName("app") val app: App? = null,
    @SerializedName("ver") val ver: String? = null,
    @SerializedName("point_count") val pointCount: Int? = null,
) {
    enum class App(val value: String) {
        @SerializedName("ios") IOS("ios"),
        @SerializedName("android") ANDROID("android")
    }
}
