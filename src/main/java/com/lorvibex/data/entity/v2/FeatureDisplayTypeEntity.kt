/*
 * Gson maps feature display-type strings default and side_scroll to these two constants.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * 特集表示種別
 *
 */
enum class FeatureDisplayTypeEntity(val value: String) {
    @SerializedName("default")
    DEFAULT("default"),

    @SerializedName("side_scroll")
    SIDE_SCROLL("side_scroll"),
}
