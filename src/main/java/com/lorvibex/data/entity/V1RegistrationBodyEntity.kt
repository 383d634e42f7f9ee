/*
 * Gson request body for registration where type and account are required, and app, ver, token,
 * token_secret, name and apple_app_type are nullable and default to null, so callers fill in only
 * what they have; with Gson's default settings null fields are left out of the JSON.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class V1RegistrationBodyEntity(
    @SerializedName("type") val type: Type,
    @SerializedName("account") val account: String,
    @SerializedName("app") val app: App? = null,
    @SerializedName("ver") val ver: String? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("token_secret") val tokenSecret: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("apple_app_type") val appleAppType: String? = null,
) {
    enum class Type(val value: String) {
        @SerializedName("email")
        EMAIL("email"),

        @SerializedName("twitter")
        TWITTER("twitter"),

        @SerializedName("facebook")
        FACEBOOK("facebook"),

        @SerializedName("apple")
        APPLE("apple"),
    }

    enum class App(val value: String) {
        @SerializedName("ios")
        IOS("ios"),

        @SerializedName("android")
        ANDROID("android"),
    }
}
