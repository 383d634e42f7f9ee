package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only type and account are required; every other field defaults to null.
 */
data class V1RegistrationBodyEntity(
    @b_2("type") val type: Type,
    @b_2("account") val account: String,
    @b_2("app") val app: App? = null,
    @b_2("ver") val ver: String? = null,
    @b_2("token") val token: String? = null,
    @b_2("token_secret") val tokenSecret: String? = null,
    @b_2("name") val name: String? = null,
    @b_2("apple_app_type") val appleAppType: String? = null,
) {
    /**
     * Each value repeats its annotation string, so edit both together.
     */
    enum class Type(val value: String) {
        @b_2("email")
        EMAIL("email"),

        @b_2("twitter")
        TWITTER("twitter"),

        @b_2("facebook")
        FACEBOOK("facebook"),

        @b_2("apple")
        APPLE("apple"),
    }

    enum class App(val value: String) {
        @b_2("ios")
        IOS("ios"),

        @b_2("android")
        ANDROID("android"),
    }
}
