/*
 * Turns one StoreTopTitles section into a Groupie list row that shows its books in the title
 * carousel of the shared store section layout. The companion invoke builds a UiModel from the
 * domain data, resolving the title through ResourceResolver and mapping each book to a BookModel.
 * bind then pushes that model and the two click callbacks into the compose view. Both the row id
 * and the content check come from UiModel's data-class equality.
 */
package com.lorvibex.presentation.store.top

import androidx.core.view.isVisible
import androidx.databinding.BaseObservable
import com.lorvibex.R
import com.lorvibex.databinding.ListItemStoreSectionBooksBinding
import com.lorvibex.domain.model.store.top.StoreTopBooksType
import com.lorvibex.domain.model.store.top.StoreTopTitles
import com.lorvibex.helper.ResourceResolver
import com.lorvibex.library.ViewDataBindingItem
import com.lorvibex.presentation.store.common.BookModel
import com.lorvibex.presentation.store.common.StoreBooksUiModel
import com.xwray.groupie.Item

/**
 * The stable id given to the base class is the UiModel hash, so it changes when title, books,
 * shouldShowAll or type change; the callbacks play no part in it.
 */
class StoreTopTitlesBindableItem(
    private val onBookItemClicked: (titleId: Int) -> Unit,
    private val onShowAllClicked: (StoreTopBooksType) -> Unit,
    private val uiModel: UiModel,
) : ViewDataBindingItem<ListItemStoreSectionBooksBinding>(uiModel.hashCode().toLong()) {

    /**
     * The factory never passes shouldShowAll, so rows built from StoreTopTitles always carry the
     * default true.
     */
    data class UiModel(
        override val title: String,
        override val bookItems: List<BookModel>,
        override val shouldShowAll: Boolean = true,
        val type: StoreTopBooksType
    ) : BaseObservable(), StoreBooksUiModel {

        companion object {
            internal operator fun invoke(
                resourceResolver: ResourceResolver,
                titles: StoreTopTitles
            ): UiModel = titles.let { data ->
                val type = data.type
                UiModel(
                    title = type.getTitle(resourceResolver),
                    bookItems = data.books.map { book ->
                        BookModel(
                            name = book.name,
                            imageUrl = book.imageUrl,
                            key = book.titleId.toString(),
                            titleId = book.titleId,
                        )
                    },
                    type = type
                )
            }
        }
    }

    companion object {
        internal operator fun invoke(
            resourceResolver: ResourceResolver,
            onBookItemClicked: (titleId: Int) -> Unit,
            onShowAllClicked: (StoreTopBooksType) -> Unit,
            titles: StoreTopTitles,
        ) = StoreTopTitlesBindableItem(
            onBookItemClicked = onBookItemClicked,
            onShowAllClicked = onShowAllClicked,
            uiModel = UiModel(
                resourceResolver = resourceResolver,
                titles = titles,
            ),
        )
    }

    override fun getLayout(): Int = R.layout.list_item_store_section_books

    override fun bind(viewBinding: ListItemStoreSectionBooksBinding, position: Int) {
        with(viewBinding) {
            storeTitleCarouselContainerComposeView.isVisible = true
            storeTitleCarouselContainerComposeView.title = uiModel.title
            storeTitleCarouselContainerComposeView.books = uiModel.bookItems
            // Books without a title id are ignored
            storeTitleCarouselContainerComposeView.onBookClicked = { titleId ->
                if (titleId != null) onBookItemClicked(titleId)
            }
            storeTitleCarouselContainerComposeView.onShowAllClicked = {
                onShowAllClicked(uiModel.type)
            }

            // The layout also holds a content carousel, and it is hidden on each bind so a reused
            // view never shows both carousels.
            storeContentCarouselContainerComposeView.isVisible = false
        }
    }

    override fun isClickable(): kotlin.Boolean = false

    /**
     * The callbacks are left out of this check, so rows that differ only in their lambdas still
     * count as the same content.
     */
    override fun hasSameContentAs(other: Item<*>): kotlin.Boolean = other is StoreTopTitlesBindableItem
            && uiModel == other.uiModel
}
