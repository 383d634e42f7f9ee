package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every b_2 string equals the constant's value; STEP0 to STEP7 are declared in order, INVALID
 * last.
 */
enum class NewUserMissionV2StepEntity(
    val value: String,
) {
    @b_2("step0")
    STEP0("step0"),

    @b_2("step1")
    STEP1("step1"),

    @b_2("step2")
    STEP2("step2"),

    @b_2("step3")
    STEP3("step3"),

    @b_2("step4")
    STEP4("step4"),

    @b_2("step5")
    STEP5("step5"),

    @b_2("step6")
    STEP6("step6"),

    @b_2("step7")
    STEP7("step7"),

    @b_2("invalid")
    INVALID("invalid")
}
