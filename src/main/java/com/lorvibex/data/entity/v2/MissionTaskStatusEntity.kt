/*
 * Enumerates the three states a mission task can be in.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

enum class MissionTaskStatusEntity(val value: String) {
    @SerializedName("in_progress")
    IN_PROGRESS("in_progress"),

    @SerializedName("completed")
    COMPLETED("completed"),

    @SerializedName("received")
    RECEIVED("received"),
}
