/*
 * Gson reads feature color themes; limegreen is the only constant.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * 特集カラーテーマ定義
 *
 */
enum class FeatureColorThemeEntity(val value: String) {
    @SerializedName("limegreen")
    LIMEGREEN("limegreen"),
}
