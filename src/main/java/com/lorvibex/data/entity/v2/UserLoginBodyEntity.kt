/*
 * Builds a login request body from an app platform, a version string, a login type, an account and
 * optional credential fields, each mapped to its JSON key by @SerializedName.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * Nothing here ties the optional fields to type, so the caller chooses which ones to fill.
 */
data class UserLoginBodyEntity(
    @SerializedName("app")
    val app: App,
    @SerializedName("ver")
    val ver: String,
    @SerializedName("type")
    val type: Type,
    @SerializedName("account")
    val account: String,
    @SerializedName("password")
    val password: String? = null,
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("token_secret")
    val tokenSecret: String? = null,
    @SerializedName("apple_app_type")
    val appleAppType: String? = null
) {
    enum class App(val value: String) {
        @SerializedName("ios")
        IOS("ios"),

        @SerializedName("android")
        ANDROID("android")
    }

    enum class Type(val value: String) {
        @SerializedName("email")
        EMAIL("email"),

        @SerializedName("twitter")
        TWITTER("twitter"),

        @SerializedName("facebook")
        FACEBOOK("facebook"),

        @SerializedName("apple")
        APPLE("apple")
    }
}
