/*
 * Gson model of mission status: the current step, plus closes_at and recommended_titles, which are
 * null when absent from the JSON.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class ComebackMissionStatusEntity(
    @SerializedName("step")
    val step: ComebackMissionStepEntity,
    @SerializedName("closes_at")
    val closesAt: String? = null,
    @SerializedName("recommended_titles")
    val recommendedTitles: List<ComebackMissionRecommendedTitleEntity>? = null
)
