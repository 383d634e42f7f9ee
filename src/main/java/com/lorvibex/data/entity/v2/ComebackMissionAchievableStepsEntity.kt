/*
 * Pairs the current mission step with an optional achievable step, both read from JSON.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * A missing or null achievable_step leaves achievableStep null.
 */
data class ComebackMissionAchievableStepsEntity(
    /**
     * 現在のミッションステップ
     */
    @SerializedName("current_step")
    val currentStep: ComebackMissionStepEntity,

    /**
     * 達成可能なステップ。達成可能なステップが存在しない場合に null が返ります
     */
    @SerializedName("achievable_step")
    val achievableStep: ComebackMissionAchievableStepEntity? = null,
)
