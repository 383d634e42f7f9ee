/*
 * Request body that Gson serializes to name the client platform, its version and the mission to
 * join.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class MissionsJoinBodyEntity(
    @SerializedName("app")
    val app: App,
    @SerializedName("ver")
    val ver: String,
    @SerializedName("mission_id")
    val missionId: Int
) {
    enum class App(val value: String) {
        /**
         * Gson writes the annotated name, not the constant name, so IOS is sent as ios.
         */
        @SerializedName("ios")
        IOS("ios"),
        @SerializedName("android")
        ANDROID("android")
    }
}
