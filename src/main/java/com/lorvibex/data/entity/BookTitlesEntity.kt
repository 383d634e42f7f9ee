/*
 * Gson model of a JSON response splitting titles into open and closed lists.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class BookTitlesEntity(
    @SerializedName("titles") val titles: List<TitleEntity>,
    @SerializedName("closed_titles") val closedTitles: List<ClosedTitleEntity>
)
