package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * bookIds is a single String, not a list; the other fields default to null.
 */
data class UserPurchaseBooksBodyEntity(
    @b_2("book_ids") val bookIds: String,
    @b_2("app") val app: App? = null,
    @b_2("ver") val ver: String? = null,
    @b_2("point_count") val pointCount: Int? = null,
) {
    enum class App(val value: String) {
        @b_2("ios") IOS("ios"),
        @b_2("android") ANDROID("android")
    }
}
