package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * exist has no default, so the constructor always needs it.
 */
data class FirstReadMissionLogsExistEntity(
    @b_2("exist") val exist: Boolean,
)
