/*
 * Lists the mission steps a status response can report, and Gson picks each constant by matching
 * the lowercase JSON string to its annotation.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

enum class ComebackMissionStepEntity(val value: String) {
    @SerializedName("not_eligible") NOT_ELIGIBLE("not_eligible"),
    @SerializedName("eligible") ELIGIBLE("eligible"),
    @SerializedName("step1") STEP1("step1"),
    @SerializedName("step2") STEP2("step2"),
    @SerializedName("step3") STEP3("step3"),
    @SerializedName("invalid") INVALID("invalid");
}
