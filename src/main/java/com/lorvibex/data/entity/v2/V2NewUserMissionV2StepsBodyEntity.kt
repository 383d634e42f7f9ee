/*
 * Gson model of the request body for new-user mission v2 steps. It sends the client platform and a
 * version string.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class V2NewUserMissionV2StepsBodyEntity(
    @SerializedName(value = "app")
    val app: App,
    @SerializedName(value = "ver")
    val ver: String,
) {
    /**
     * Gson writes app as lowercase ios or android through SerializedName, which is the same text
     * stored in value.
     */
    enum class App(val value: String) {
        @SerializedName(value = "ios")
        IOS("ios"),
        @SerializedName(value = "android")
        ANDROID("android")
    }
}
