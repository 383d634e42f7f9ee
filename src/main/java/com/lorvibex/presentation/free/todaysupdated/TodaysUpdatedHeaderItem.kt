/*
 * Non-clickable header row that shows one text label. Its id is the hash of the text and isSameAs
 * compares that text, so the diff treats rows with equal labels as the same row.
 */
package com.lorvibex.presentation.free.todaysupdated

import com.lorvibex.R
import com.lorvibex.databinding.ListItemTodaysUpdatedHeaderBinding
import com.lorvibex.library.ViewDataBindingItem
import com.xwray.groupie.Item

class TodaysUpdatedHeaderItem(
    private val headerText: String
) : ViewDataBindingItem<ListItemTodaysUpdatedHeaderBinding>(headerText.hashCode().toLong()) {

    /**
     * Groupie then sets no click handling, so the fragment's listener is never called for headers.
     */
    override fun isClickable(): Boolean = false

    override fun getLayout(): Int = R.layout.list_item_todays_updated_header

    override fun isSameAs(other: Item<*>): Boolean =
        other is TodaysUpdatedHeaderItem &&
                other.headerText == headerText

    override fun bind(viewBinding: ListItemTodaysUpdatedHeaderBinding, position: Int) {
        viewBinding.setHeader(headerText)
    }
}
