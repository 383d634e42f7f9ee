/*
 * Maps the strings "step1" to "step3" onto enum constants when Gson reads a response.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * 達成可能ステップ
 */
enum class ComebackMissionAchievableStepEntity(val value: String) {
    @SerializedName("step1")
    STEP1("step1"),

    @SerializedName("step2")
    STEP2("step2"),

    @SerializedName("step3")
    STEP3("step3"),
}
