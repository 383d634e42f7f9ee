/*
 * Request body for a play-points exchange, written by Gson with snake_case keys. Product, order
 * and token are required, while app and ver default to null.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class ExchangePlayPointsBodyEntity(
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("app")
    val app: App? = null,
    @SerializedName("ver")
    val ver: String? = null,
) {
    /**
     * Sent as the lowercase platform string from SerializedName, not the constant name.
     */
    enum class App(val value: String) {
        @SerializedName("ios")
        IOS("ios"),
        @SerializedName("android")
        ANDROID("android"),
    }
}
