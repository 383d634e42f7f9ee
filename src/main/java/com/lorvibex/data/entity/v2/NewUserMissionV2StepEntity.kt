package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * Every SerializedName string equals the constant's value; STEP0 to STEP7 are declared in order, INVALID
 * last.
 */
enum class NewUserMissionV2StepEntity(
    val value: String,
) {
    @SerializedName("step0")
    STEP0("step0"),

    @SerializedName("step1")
    STEP1("step1"),

    @SerializedName("step2")
    STEP2("step2"),

    @SerializedName("step3")
    STEP3("step3"),

    @SerializedName("step4")
    STEP4("step4"),

    @SerializedName("step5")
    STEP5("step5"),

    @SerializedName("step6")
    STEP6("step6"),

    @SerializedName("step7")
    STEP7("step7"),

    @SerializedName("invalid")
    INVALID("invalid")
}
