package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only newcomer is required; app and ver default to null.
 */
data class V1UserBodyEntity(
    @b_2("newcomer") val newcomer: Newcomer,
    @b_2("app") val app: App? = null,
    @b_2("ver") val ver: String? = null,
) {
    /**
     * Newcomer carries the strings true and false rather than a Boolean.
     */
    enum class Newcomer(val value: String) {
        @b_2("true")
        TRUE("true"),

        @b_2("false")
        FALSE("false"),
    }

    enum class App(val value: String) {
        @b_2("ios")
        IOS("ios"),

        @b_2("android")
        ANDROID("android"),
    }
}
