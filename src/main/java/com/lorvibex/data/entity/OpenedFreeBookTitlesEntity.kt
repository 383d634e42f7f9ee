/*
 * Gson model pairing two lists from one response: opened book titles and opened waiting-free book
 * titles.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class OpenedFreeBookTitlesEntity(
    @SerializedName("book_titles")
    val bookTitles: List<OpenedBookTitleEntity>,
    @SerializedName("waiting_free_book_titles")
    val waitingFreeBookTitles: List<OpenedWaitingFreeBookTitleEntity>
)
