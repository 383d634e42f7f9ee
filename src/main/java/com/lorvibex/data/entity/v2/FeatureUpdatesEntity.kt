package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * 特集の更新状態定義
 *
 * @property newArrival 新着
 * @property original オリジナル
 */
data class FeatureUpdatesEntity(
    @SerializedName("new_arrival")
    val newArrival: String,
    @SerializedName("original")
    val original: String,
)
