package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds a single message, with no default, so it must always be given.
 */
data class EpisodeIdCommentsBodyEntity(
    @b_2("message") val message: String
)
