/*
 * Wraps a free-book store feature as a Groupie list item. It inflates cell_store_feature_body and,
 * on bind, copies its title, books and both click handlers into that layout's compose view, which
 * redraws from them. Content equality is checked over the same four values, so list diffing treats
 * an item with identical values as unchanged.
 */
package com.lorvibex.presentation.home.storefeature

import com.lorvibex.R
import com.lorvibex.databinding.CellStoreFeatureBodyBinding
import com.lorvibex.library.ViewDataBindingItem
import com.xwray.groupie.Item

class StoreFreeFeatureBody(
    private val title: String,
    private val storeBooks: List<StoreBook>,
    private val onHeaderClicked: () -> Unit,
    private val onItemClicked: (StoreBook) -> Unit,
) : ViewDataBindingItem<CellStoreFeatureBodyBinding>(0L) {
    override fun getLayout(): Int = R.layout.cell_store_feature_body

    /**
     * Another StoreFreeFeatureBody counts as the same content only with equal title, books and handlers.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is StoreFreeFeatureBody &&
            other.title == title &&
            other.storeBooks == storeBooks &&
            other.onHeaderClicked == onHeaderClicked &&
            other.onItemClicked == onItemClicked
    }

    /**
     * Each target is a state-backed property of StoreFreeFeatureContainerComposeView, so every
     * bind, even with equal values, schedules that view to recompose.
     */
    override fun bind(viewHolder: CellStoreFeatureBodyBinding, position: Int) {
        viewHolder.recommendationStoreFeatureContainerCompose.apply {
            this.title = this@StoreFreeFeatureBody.title
            this.storeBooks = this@StoreFreeFeatureBody.storeBooks
            this.onHeaderClicked = this@StoreFreeFeatureBody.onHeaderClicked
            this.onItemClicked = this@StoreFreeFeatureBody.onItemClicked
        }
    }

}
