package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * movieCount is a required Int with no null or default.
 */
data class TicketUsableMovieCountEntity(
    @b_2("movie_count") val movieCount: Int
)
