package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName as b_2

/**
 * Same nextPage paging as the ranking wrapper, but with no ranking period fields.
 */
data class StoreSearchBookTitleWithNextPageEntity(
    @b_2("next_page")
    val nextPage: Int,
    @b_2("store_titles")
    val storeTitles: List<StoreSearchBookTitleEntity>
)
