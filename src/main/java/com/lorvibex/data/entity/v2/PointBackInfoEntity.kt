package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/** ポイント還元情報 */
data class PointBackInfoEntity(
    /** ポイント還元下限 */
    @SerializedName("point_back_min")
    val pointBackMin: Int,
    /** ポイント還元上限 */
    @SerializedName("point_back_max")
    val pointBackMax: Int,
    /** ポイント還元率 */
    @SerializedName("point_back_percentage")
    val pointBackPercentage: Int,
    /** ポイント還元数 */
    @SerializedName("point_back_point")
    val pointBackPoint: Int,
    /** 使用コイン数 */
    @SerializedName("used_coin_count")
    val usedCoinCount: Int
)
