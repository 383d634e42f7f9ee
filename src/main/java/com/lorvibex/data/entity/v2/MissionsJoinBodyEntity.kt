package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

data class MissionsJoinBodyEntity(
    @b_2("app")
    val app: App,
    @b_2("ver")
    val ver: String,
    @b_2("mission_id")
    val missionId: Int
) {
    /**
     * Each constant's value repeats its annotated key; keep the two identical.
     */
    enum class App(val value: String) {
        @b_2("ios")
        IOS("ios"),
        @b_2("android")
        ANDROID("android")
    }
}
