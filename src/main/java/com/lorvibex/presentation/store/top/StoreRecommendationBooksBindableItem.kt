/*
 * Groupie list item that shows a set of recommended books by handing them to a Compose view inside
 * a data-bound layout. Each bind pushes the flag, list and click handler into that view, and a
 * book click forwards a String to the caller's callback.
 */
package com.lorvibex.presentation.store.top

import com.lorvibex.R
import com.lorvibex.databinding.ListItemStoreSectionAigentRecommendationBooksBinding
import com.lorvibex.library.ViewDataBindingItem
import com.lorvibex.presentation.store.common.BookModel
import com.xwray.groupie.Item

class StoreRecommendationBooksBindableItem constructor(
    private val bookModels: List<BookModel>,
    private val isBookDetail:Boolean = false,
    private val onBookItemClicked: (String) -> Unit,
) : ViewDataBindingItem<ListItemStoreSectionAigentRecommendationBooksBinding>(0L) {

    override fun getLayout(): Int = R.layout.list_item_store_section_aigent_recommendation_books

    /**
     * The row as a whole takes no clicks; book clicks come only through the Compose view's
     * callback.
     */
    override fun isClickable(): Boolean = false

    override fun bind(viewBinding: ListItemStoreSectionAigentRecommendationBooksBinding, position: Int) {
        viewBinding.storeHomeRecommendationFeatureComposeView.apply {
            this.isBookDetail = this@StoreRecommendationBooksBindableItem.isBookDetail
            books = bookModels
            onBookClicked = { onBookItemClicked.invoke(it) }
        }
    }

    /**
     * Only the book lists are compared, so two items that differ only in isBookDetail or in the
     * callback count as the same content.
     */
    override fun hasSameContentAs(other: Item<*>) = other is StoreRecommendationBooksBindableItem
            && bookModels == other.bookModels
}
