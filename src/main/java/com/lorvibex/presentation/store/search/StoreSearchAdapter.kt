/*
 * Groupie adapter for the search landing list, holding three top-level groups in fixed order: a
 * genre section with a header and one item per enum entry, a spacer, and a recent-titles section
 * filled later. Each genre item receives spanCount and spanSize so it can work out its column
 * margins. One click listener dispatches on item type, logging an action event and then opening
 * either the title detail screen or the genre result screen.
 */
package com.lorvibex.presentation.store.search

import com.lorvibex.presentation.store.detail.StoreContentDetailActivity
import com.lorvibex.utils.applog.ActionEvent
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

class StoreSearchAdapter(
    private val spanCount: Int,
    private val spanSize: Int
) : GroupAdapter<GroupieViewHolder>() {

    /**
     * Built once; the enum's entry order supplies each item's index, which the item uses to place
     * itself in a column.
     */
    private val genresSection = Section().apply {
        setHeader(StoreSearchGenresHeaderItem())
        update(
            StoreSearchGenre.entries.mapIndexed { i, genre ->
                StoreSearchGenreBindableItem(
                    genre,
                    i,
                    spanCount,
                    spanSize
                )
            }
        )
    }

    private val recentBrowsedBookTitlesSection = Section()

    init {
        addAll(
            listOf(
                genresSection,
                StoreSearchSpaceItem(),
                recentBrowsedBookTitlesSection
            )
        )

        // Headers and the spacer match neither branch, so clicks on them do nothing.
        setOnItemClickListener { item, view ->
            if (item is RecentBrowsedStoreBookTitleBindableItem) {
                ActionEvent.BookClick(
                    target = ActionEvent.BookTarget.STORE,
                    screenName = "StoreSearch",
                    params = mapOf(
                        "bookId" to item.uiModel.contentId
                    )
                ).log()
                StoreContentDetailActivity.start(view.context, item.uiModel.contentId)
            } else if (item is StoreSearchGenreBindableItem) {
                ActionEvent.GenreClick(
                    screenName = "StoreSearch",
                    params = mapOf(
                        "title" to item.genre.name
                    )
                ).log()
                GenreSearchResultActivity.start(view.context, item.genre)
            }
        }
    }

    /**
     * The header is set only for a non-empty list, so an empty list leaves the section blank;
     * update then diffs the new items against the current ones.
     */
    fun updateRecentBrowsedStoreBookTitles(
        items: List<RecentBrowsedStoreBookTitleBindableItem>
    ) {
        if (items.isNotEmpty()) {
            recentBrowsedBookTitlesSection.setHeader(RecentBrosedStoreBookTitlesHeaderItem())
        } else {
            recentBrowsedBookTitlesSection.removeHeader()
        }
        recentBrowsedBookTitlesSection.update(items)
    }
}
