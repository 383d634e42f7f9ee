package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * Uses the same sp_medal_count key as UseItemResultEntity.
 */
data class UseSpMedalResultEntity(
    @b_2("result") val result: Boolean,
    @b_2("sp_medal_count") val spMedalCount: Int
)
