/*
 * Gson model of the request body for new-user mission logs. It sends the client platform and a
 * version string.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class V2NewUserMissionLogsBodyEntity(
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
