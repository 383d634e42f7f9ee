package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable and defaults to null, so a no-argument instance is valid.
 */
data class UserPurchaseCoinBodyEntity(
    @b_2("app") val app: App? = null,
    @b_2("ver") val ver: String? = null,
    @b_2("receipt") val receipt: String? = null,
    @b_2("product_id") val productId: String? = null,
    @b_2("order_id") val orderId: String? = null,
    @b_2("token") val token: String? = null,
) {
    enum class App(val value: String) {
        @b_2("ios") IOS("ios"),
        @b_2("android") ANDROID("android")
    }
}
