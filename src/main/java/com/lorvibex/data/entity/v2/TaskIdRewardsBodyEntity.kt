/*
 * Request body with a platform and a version string; Gson writes App as its lowercase
 * SerializedName, not the enum constant name.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class TaskIdRewardsBodyEntity(
    @SerializedName("app") val app: App,
    @SerializedName("ver") val ver: String,
) {
    enum class App(val value: String) {
        @SerializedName("ios") IOS("ios"),
        @SerializedName("android") ANDROID("android"),
    }
}
