/*
 * Holds one boolean read from the exist JSON field.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class FirstReadMissionLogsExistEntity(
    @SerializedName("exist") val exist: Boolean,
)
