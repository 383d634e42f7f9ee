package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/** ポイント還元情報 */
data class PointBackInfoEntity(
    /** ポイント還元下限 */
    @b_2("point_back_min")
    val pointBackMin: Int,
    /** ポイント還元上限 */
    @b_2("point_back_max")
    val pointBackMax: Int,
    /** ポイント還元率 */
    @b_2("point_back_percentage")
    val pointBackPercentage: Int,
    /** ポイント還元数 */
    @b_2("point_back_point")
    val pointBackPoint: Int,
    /** 使用コイン数 */
    @b_2("used_coin_count")
    val usedCoinCount: Int
)
