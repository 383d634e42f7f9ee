package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * Regular and waiting-free titles are kept in two separate lists.
 */
data class OpenedFreeBookTitlesEntity(
    @b_2("book_titles")
    val bookTitles: List<OpenedBookTitleEntity>,
    @b_2("waiting_free_book_titles")
    val waitingFreeBookTitles: List<OpenedWaitingFreeBookTitleEntity>
)
