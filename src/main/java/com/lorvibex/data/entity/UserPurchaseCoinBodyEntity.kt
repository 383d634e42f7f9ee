/*
 * Describes the JSON body for a coin purchase. Every field is nullable and defaults to null, so a
 * caller sets only the fields it has, and Gson leaves the null ones out unless it is set to
 * serialize nulls.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class UserPurchaseCoinBodyEntity(
    @SerializedName("app") val app: App? = null,
    @SerializedName("ver") val ver: String? = null,
    @SerializedName("receipt") val receipt: String? = null,
    @SerializedName("product_id") val productId: String? = null,
    @SerializedName("order_id") val orderId: String? = null,
    @SerializedName("token") val token: String? = null,
) {
    enum class App(val value: String) {
        @SerializedName("ios") IOS("ios"),
        @SerializedName("android") ANDROID("android")
    }
}
