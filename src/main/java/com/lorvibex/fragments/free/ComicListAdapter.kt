/*
 * Shows a comic list as a Groupie adapter with two fixed sections: a single header image, then one
 * row per book title. Subclasses fill it by calling update with a ComicTitlesListResponse, which
 * diffs both sections in place instead of replacing them. Each row gets onCellClick as its tap
 * callback. That callback calls the overridable sendCellTapEvent hook, then logs a BookClick
 * action for the row's comic type and opens the matching detail screen.
 */
package com.lorvibex.fragments.free

import android.view.View

import com.lorvibex.domain.model.ComicTitlesListResponse
import com.lorvibex.presentation.common.item.ComicForListUiModel
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.presentation.store.booklist.StoreTitleDetailActivity
import com.lorvibex.presentation.store.detail.StoreContentDetailActivity
import com.lorvibex.utils.applog.ActionEvent
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

abstract class ComicListAdapter : GroupAdapter<GroupieViewHolder>() {

    private val header = Section()

    private val comicList = Section()

    init {
        // Adding header before comicList fixes the on-screen order; later calls to update only
        // change the contents of these two sections.
        addAll(listOf(header, comicList))
    }

    /**
     * Does nothing by default; subclasses may override it to send their own tap analytics, and it
     * runs before the built-in BookClick log.
     */
    open fun sendCellTapEvent(uiModel: ComicForListUiModel) {}

    fun update(response: ComicTitlesListResponse) {

        header.update(
            listOf(
                Header(response.imageUrl)
            )
        )

        // Each title is paired with its zero-based position in bookTitles, so the third title gets
        // index 2.
        val comics = response.bookTitles.mapIndexed { i, bookTitle ->
            ComicForListUiModel(bookTitle, i)
        }
        comicList.update(
            comics.map { comic ->
                ComicList(comic, ::onCellClick)
            }
        )
    }

    private fun onCellClick(view: View, uiModel: ComicForListUiModel) {

        sendCellTapEvent(uiModel)

        when (uiModel.comicType) {
            ComicForListUiModel.ComicType.MEDAL -> {
                ActionEvent.BookClick(
                    target = ActionEvent.BookTarget.FREE_MEDAL,
                    screenName = "FreeGenre",
                    params = mapOf(Pair("url", uiModel.url)),
                ).log()
                FreemiumComicDetailActivity.start(view.context, uiModel.key)
            }
            ComicForListUiModel.ComicType.TICKET -> {
                ActionEvent.BookClick(
                    target = ActionEvent.BookTarget.TICKET,
                    screenName = "FreeGenre",
                    params = mapOf(Pair("url", uiModel.url)),
                ).log()
                FreemiumComicDetailActivity.start(view.context, uiModel.key)
            }
            ComicForListUiModel.ComicType.STORE_TITLE -> {
                ActionEvent.BookClick(
                    target = ActionEvent.BookTarget.STORE,
                    screenName = "FreeGenre",
                    params = mapOf(Pair("url", uiModel.url)),
                ).log()
                // Only this branch converts key to Int; a key that is not a decimal integer makes
                // toInt throw NumberFormatException on tap.
                StoreTitleDetailActivity.start(view.context, uiModel.key.toInt())
            }
            ComicForListUiModel.ComicType.STORE_VOLUME -> {
                // Both store types log the STORE target, so the log does not tell a title from a
                // volume; only the screen that opens differs.
                ActionEvent.BookClick(
                    target = ActionEvent.BookTarget.STORE,
                    screenName = "FreeGenre",
                    params = mapOf(Pair("url", uiModel.url)),
                ).log()
                StoreContentDetailActivity.start(view.context, uiModel.key)
            }
            ComicForListUiModel.ComicType.SELL -> {
                ActionEvent.BookClick(
                    target = ActionEvent.BookTarget.SELL,
                    screenName = "FreeGenre",
                    params = mapOf(Pair("url", uiModel.url)),
                ).log()
                FreemiumComicDetailActivity.start(view.context, uiModel.key)
            }
            ComicForListUiModel.ComicType.CLOSED -> {
                ActionEvent.BookClick(
                    target = ActionEvent.BookTarget.CLOSED,
                    screenName = "FreeGenre",
                    params = mapOf(Pair("url", uiModel.url)),
                ).log()
                FreemiumComicDetailActivity.start(view.context, uiModel.key)
            }
        }
    }
}
