package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only productId, orderId and token must be supplied; app and ver default to null.
 */
data class ExchangePlayPointsBodyEntity(
    @b_2("product_id")
    val productId: String,
    @b_2("order_id")
    val orderId: String,
    @b_2("token")
    val token: String,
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
