package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * movieCount is a non-null Int with no default.
 */
data class UsableBookTitleMovieCountEntity(
    @b_2("movie_count") val movieCount: Int
)
