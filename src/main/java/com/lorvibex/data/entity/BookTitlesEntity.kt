package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * Open and closed titles come as two separate non-null lists with different element types. No
 * titles means empty lists, not null.
 */
data class BookTitlesEntity(
    @b_2("titles") val titles: List<TitleEntity>,
    @b_2("closed_titles") val closedTitles: List<ClosedTitleEntity>
)
