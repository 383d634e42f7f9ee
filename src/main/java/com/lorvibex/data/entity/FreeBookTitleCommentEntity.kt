/*
 * Holds one comment, a star value with its message and date, parsed from JSON.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class FreeBookTitleCommentEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("star") val star: Int,
    @SerializedName("message") val message: String,
    @SerializedName("date") val date: String
)
