/*
 * Full-width header row for the recently browsed titles section, with a fixed id of 0, no click
 * handling and nothing bound.
 */
package com.lorvibex.presentation.store.search

import com.lorvibex.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class RecentBrosedStoreBookTitlesHeaderItem : Item<GroupieViewHolder>(0L) {
    /**
     * Any two headers count as the same content, so diffing treats the header as unchanged.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is RecentBrosedStoreBookTitlesHeaderItem
    }

    override fun isClickable(): Boolean {
        return false
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    }

    override fun getLayout(): Int {
        return R.layout.header_recent_browsed_store_book_titles
    }

    /**
     * Takes every column so the header fills its grid row.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return spanCount
    }
}
