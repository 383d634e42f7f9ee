/*
 * Builds a list row that shows one store top section as a book carousel. The companion factories
 * turn a StoreTopBooks into a UiModel holding the resolved title, one BookModel per book and the
 * section type. That model is the item's content, and its hash becomes the item's Groupie id. bind
 * hands the model and click callbacks to the content carousel and hides the title carousel in the
 * same layout.
 */
package com.lorvibex.presentation.store.top

import android.view.View
import com.lorvibex.R
import com.lorvibex.databinding.ListItemStoreSectionBooksBinding
import com.lorvibex.domain.model.store.top.StoreTopBooks
import com.lorvibex.domain.model.store.top.StoreTopBooksType
import com.lorvibex.helper.ResourceResolver
import com.lorvibex.library.ViewDataBindingItem
import com.lorvibex.presentation.store.common.BookModel
import com.lorvibex.presentation.store.common.StoreBooksUiModel
import com.xwray.groupie.Item

/**
 * The id is the UiModel hash, so equal models give equal ids. Groupie's default isSameAs compares
 * ids, so a model that differs in any field is usually treated as a new row.
 */
internal class StoreTopBooksBindableItem(
    private val onBookItemClicked: (bookTitleId: String) -> Unit,
    private val onShowAllClicked: (storeTopBooksType: StoreTopBooksType) -> Unit,
    private val uiModel: UiModel,
) : ViewDataBindingItem<ListItemStoreSectionBooksBinding>(uiModel.hashCode().toLong()) {

    /**
     * Row taps are not sent to the adapter's click listener. Book and show-all taps come only
     * through the carousel callbacks set in bind.
     */
    override fun isClickable() = false

    override fun getLayout() = R.layout.list_item_store_section_books

    /**
     * The click lambdas are not compared, so a rebuilt item with equal data but new callbacks
     * counts as unchanged.
     */
    override fun hasSameContentAs(other: Item<*>) =
        other is StoreTopBooksBindableItem &&
            uiModel == other.uiModel

    override fun bind(viewBinding: ListItemStoreSectionBooksBinding, position: Int) {
        with(viewBinding) {
            storeContentCarouselContainerComposeView.apply {
                visibility = View.VISIBLE

                title = uiModel.title
                books = uiModel.bookItems
                // Whatever id the carousel reports is passed on unchanged.
                onBookClicked = { onBookItemClicked(it) }
                onShowAllClicked = { onShowAllClicked(uiModel.type) }
            }

            // Both visibilities are set on every bind, so a recycled row shows only the content
            // carousel.
            storeTitleCarouselContainerComposeView.visibility = View.GONE
        }
    }

    internal data class UiModel(
        override val title: String,
        override val bookItems: List<BookModel>,
        override val shouldShowAll: Boolean = true,
        val type: StoreTopBooksType,
    ) : androidx.databinding.BaseObservable(), StoreBooksUiModel {

        companion object {
            internal operator fun invoke(
                resourceResolver: ResourceResolver,
                books: StoreTopBooks,
            ): UiModel {
                // shouldShowAll is never passed here, so models built this way always keep it
                // true. The books map in order, for example three books into three BookModels
                // keyed by content id; an empty list gives an empty carousel.
                val type = books.type
                return UiModel(
                    title = type.getTitle(resourceResolver),
                    bookItems = books.books.map { book ->
                        BookModel(
                            name = book.name,
                            imageUrl = book.imageUrl,
                            key = book.contentId,
                        )
                    },
                    type = type,
                )
            }
        }
    }

    companion object {
        /**
         * Builds the model first, then the item.
         */
        internal operator fun invoke(
            resourceResolver: ResourceResolver,
            onBookItemClicked: (bookTitleId: String) -> Unit,
            onShowAllClicked: (storeTopBooksType: StoreTopBooksType) -> Unit,
            books: StoreTopBooks,
        ): StoreTopBooksBindableItem = StoreTopBooksBindableItem(
            onBookItemClicked = onBookItemClicked,
            onShowAllClicked = onShowAllClicked,
            uiModel = UiModel(
                resourceResolver = resourceResolver,
                books = books,
            )
        )
    }
}
