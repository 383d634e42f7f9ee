/*
 * Describes a book purchase request body, sent as JSON through Gson.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, and Gson leaves null fields out of its output by default.
 */
data class UserPurchaseBooksBodyEntity(
    @SerializedName("app")
    val app: App? = null,
    @SerializedName("ver")
    val ver: String? = null,
    @SerializedName("content_id")
    val contentId: String? = null,
    @SerializedName("price")
    val price: Int? = null,
    @SerializedName("coin_count")
    val coinCount: Int? = null,
    @SerializedName("point_count")
    val pointCount: Int? = null,
) {
    enum class App (val value: String){
        @SerializedName("ios")
        IOS ("ios"),

        @SerializedName("android")
        ANDROID ("android"),
    }
}
