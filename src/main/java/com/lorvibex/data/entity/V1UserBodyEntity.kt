/*
 * Gson request body with a required newcomer flag plus optional app and ver that default to null.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class V1UserBodyEntity(
    @SerializedName("newcomer") val newcomer: Newcomer,
    @SerializedName("app") val app: App? = null,
    @SerializedName("ver") val ver: String? = null,
) {
    /**
     * Gson writes these as the JSON strings "true" or "false", not as JSON booleans.
     */
    enum class Newcomer(val value: String) {
        @SerializedName("true")
        TRUE("true"),

        @SerializedName("false")
        FALSE("false"),
    }

    enum class App(val value: String) {
        @SerializedName("ios")
        IOS("ios"),

        @SerializedName("android")
        ANDROID("android"),
    }
}
