/*
 * Gson model holding one integer read from the movie_count field.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class UsableBookTitleMovieCountEntity(
    @SerializedName("movie_count") val movieCount: Int
)
