package com.lorvibex.data.entity.v2

import fa.b_2

/**
 * exist has no default, so the constructor always needs it.
 */
data class FirstReadMissionLogsExistEntity(
    @b_2("exist") val exist: Boolean,
)
