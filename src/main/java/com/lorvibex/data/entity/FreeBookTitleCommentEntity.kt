package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * All four properties are non-null with no defaults, so each must be supplied.
 */
data class FreeBookTitleCommentEntity(
    @b_2("id") val id: Int,
    @b_2("star") val star: Int,
    @b_2("message") val message: String,
    @b_2("date") val date: String
)
