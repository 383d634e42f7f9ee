/*
 * Bundles a reached step with an optional list of earned items, a close time and recommended
 * titles; closesAt stays a raw string.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * The optional lists stay null, not empty, when their keys are absent.
 */
data class ComebackMissionAchievementEntity(
    @SerializedName("step")
    val step: ComebackMissionStepEntity,

    /**
     * 獲得したアイテム
     */
    @SerializedName("achieved_items")
    val achievedItems: List<ComebackMissionAchievedItemEntity>? = null,

    /**
     * ミッションの終了日時
     */
    @SerializedName("closes_at")
    val closesAt: String? = null,

    /**
     * 推奨作品
     */
    @SerializedName("recommended_titles")
    val recommendedTitles: List<ComebackMissionRecommendedTitleEntity>? = null,
)
