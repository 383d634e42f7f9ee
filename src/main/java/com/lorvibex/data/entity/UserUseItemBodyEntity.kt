package com.lorvibex.data.entity

import fa.b_2

/**
 * rangeKey has no default and must always be given.
 */
data class UserUseItemBodyEntity(
    @b_2("range_key") val rangeKey: String,
)
