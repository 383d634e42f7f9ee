/*
 * Grid cell for one recently browsed store title, built either from a BrowsedStoreBook or from its
 * UI model, which bind hands to the data-binding layout.
 */
package com.lorvibex.presentation.store.search

import com.lorvibex.R
import com.lorvibex.databinding.ListItemRecentBrowsedStoreBookTitleBinding
import com.lorvibex.domain.model.store.detail.BrowsedStoreBook
import com.lorvibex.library.ViewDataBindingItem
import com.xwray.groupie.Item

/**
 * The id is the UI model's hash, so items with equal contentId and imageUrl share an id.
 */
class RecentBrowsedStoreBookTitleBindableItem(
    val uiModel: RecentBrowsedStoreBookTitleUiModel
) : ViewDataBindingItem<ListItemRecentBrowsedStoreBookTitleBinding>(uiModel.hashCode().toLong()) {

    constructor(browsedStoreBook: BrowsedStoreBook) : this(
        RecentBrowsedStoreBookTitleUiModel(browsedStoreBook)
    )

    /**
     * Content matches only when both UI models are equal in contentId and imageUrl.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is RecentBrowsedStoreBookTitleBindableItem &&
            uiModel == other.uiModel
    }

    override fun isClickable(): Boolean {
        return true
    }

    override fun bind(viewBinding: ListItemRecentBrowsedStoreBookTitleBinding, position: Int) {
        viewBinding.uiModel = uiModel
    }

    override fun getLayout(): Int {
        return R.layout.list_item_recent_browsed_store_book_title
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // Always 6 columns whatever spanCount is, so in a 12-column grid two titles share a row.
        return 6
    }
}
