/*
 * Wraps a single movie_count integer that Gson reads from JSON.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class MedalUsableMovieCountEntity(
    @SerializedName("movie_count")
    val movieCount: Int
)
