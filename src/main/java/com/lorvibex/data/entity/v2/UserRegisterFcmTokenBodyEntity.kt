/*
 * Request body that Gson serializes to register an FCM token, sending the app platform, version
 * string and token.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class UserRegisterFcmTokenBodyEntity(
    @SerializedName("app")
    val app: App,
    @SerializedName("ver")
    val ver: String,
    @SerializedName("fcm_token")
    val fcmToken: String,
) {
    /**
     * Gson writes the lowercase SerializedName string for each constant, not the enum name.
     */
    enum class App(val value: String) {
        @SerializedName("ios")
        IOS("ios"),

        @SerializedName("android")
        ANDROID("android"),
    }
}
