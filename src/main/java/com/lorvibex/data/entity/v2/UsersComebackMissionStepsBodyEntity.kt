/*
 * Gson-mapped request body that sends the client platform, a version string and an integer step
 * number.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class UsersComebackMissionStepsBodyEntity(
    @SerializedName("app")
    val app: App,
    @SerializedName("ver")
    val ver: String,
    @SerializedName("step")
    val step: Int,
) {
    /**
     * Gson writes each constant as its lowercase SerializedName string, which matches its value.
     */
    enum class App(val value: String) {
        @SerializedName("ios")
        IOS("ios"),

        @SerializedName("android")
        ANDROID("android"),
    }
}
