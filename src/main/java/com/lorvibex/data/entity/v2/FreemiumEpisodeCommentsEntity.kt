/*
 * One page of episode comments decoded from JSON; nextPage is null when the response omits it.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class FreemiumEpisodeCommentsEntity(
    @SerializedName("comments")
    val comments: List<FreemiumEpisodeCommentEntity>,
    @SerializedName("next_page")
    val nextPage: Int? = null,
)
