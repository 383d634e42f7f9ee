/*
 * A static, non-clickable header row for a Groupie list that binds no data and fills every column
 * of a grid row.
 */
package com.lorvibex.presentation.store.search

import com.lorvibex.R
import com.xwray.groupie.Item
import com.xwray.groupie.GroupieViewHolder

internal class StoreSearchGenresHeaderItem : Item<GroupieViewHolder>(0L) {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) = Unit

    override fun getLayout(): Int = R.layout.item_store_search_genres_header

    /**
     * Any two instances count as the same content, since there is no data to compare.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = other is StoreSearchGenresHeaderItem

    override fun isClickable(): Boolean = false

    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount
}
