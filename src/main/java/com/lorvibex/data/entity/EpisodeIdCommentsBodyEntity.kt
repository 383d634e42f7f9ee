/*
 * Gson turns this into a JSON object whose only key is message.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class EpisodeIdCommentsBodyEntity(
    @SerializedName("message") val message: String
)
