/*
 * Holds a single count that Gson reads from the movie_count key.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class TicketUsableMovieCountEntity(
    @SerializedName("movie_count") val movieCount: Int
)
