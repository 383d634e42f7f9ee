/*
 * Describes the JSON body of a login request: type picks the sign-in method, and only the fields
 * that method needs are set. Gson writes each property under its SerializedName key.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class UserLoginBodyEntity(
    @SerializedName("type") val type: Type,
    @SerializedName("account") val account: String,
    @SerializedName("app") val app: App? = null,
    @SerializedName("ver") val ver: String? = null,
    @SerializedName("password") val password: String? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("token_secret") val tokenSecret: String? = null,
    @SerializedName("apple_app_type") val appleAppType: String? = null,
) {
    /**
     * Gson writes each constant as its SerializedName string, and value holds the same text for
     * code that reads it directly.
     */
    enum class App(val value: String) {
        @SerializedName("ios") IOS("ios"),
        @SerializedName("android") ANDROID("android")
    }

    enum class Type(val value: String) {
        @SerializedName("email") EMAIL("email"),
        @SerializedName("twitter") TWITTER("twitter"),
        @SerializedName("facebook") FACEBOOK("facebook"),
        @SerializedName("apple") APPLE("apple")
    }
}
