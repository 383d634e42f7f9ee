/*
 * Builds one carousel row of a store detail list from one of three book-section kinds. create
 * turns a StoreDetailBooksType into a UiModel holding the title, the book models and whether
 * show-all is offered, then pairs it with the two click callbacks. bind pushes all of this into
 * the compose view in the layout and tags each callback with the section type. Both item identity
 * and content equality come from the UiModel, so list diffing treats rows with equal models as the
 * same.
 */
package com.lorvibex.presentation.store.detail

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.lorvibex.R
import com.lorvibex.databinding.ListItemStoreSectionBooksBinding
import com.lorvibex.helper.ResourceResolver
import com.lorvibex.library.ViewDataBindingItem
import com.lorvibex.presentation.store.common.StoreBooksUiModel
import com.lorvibex.presentation.store.common.BookModel
import com.lorvibex.utils.Utility
import com.xwray.groupie.Item

/**
 * The item id is the UiModel's data-class hashCode, built from title, bookItems, shouldShowAll and
 * type, so two rows with equal models share one id.
 */
class StoreBooksBindableItem(
    val onBookItemClicked: (mddcId: String, type: StoreDetailBooksType) -> Unit,
    val onShowAllClicked: (StoreDetailBooksType) -> Unit,
    val uiModel: UiModel,
) : ViewDataBindingItem<ListItemStoreSectionBooksBinding>(uiModel.hashCode().toLong()) {

    override fun getLayout(): Int = R.layout.list_item_store_section_books

    /**
     * Content matches only when both UiModels are data-class equal; any other item type never
     * matches.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return when (other) {
            is StoreBooksBindableItem -> uiModel == other.uiModel
            else -> false
        }
    }

    /**
     * The row itself takes no taps; clicks reach the caller only through the book and show-all
     * callbacks set in bind.
     */
    override fun isClickable(): Boolean = false

    override fun bind(viewBinding: ListItemStoreSectionBooksBinding, position: Int) {
        viewBinding.storeContentCarouselContainerComposeView.title = uiModel.title
        viewBinding.storeContentCarouselContainerComposeView.books = uiModel.bookItems
        // Each book tap also reports which section type it came from.
        viewBinding.storeContentCarouselContainerComposeView.onBookClicked = { mddcId -> onBookItemClicked(mddcId, uiModel.type) }
        // takeIf yields null when shouldShowAll is false, as for OtherByAuthor rows, so the
        // compose view gets no show-all handler.
        viewBinding.storeContentCarouselContainerComposeView.onShowAllClicked = { onShowAllClicked(uiModel.type) }.takeIf { uiModel.shouldShowAll }
    }

    data class UiModel(
        @Bindable override val title: String,
        @Bindable override val bookItems: List<BookModel>,
        @Bindable override val shouldShowAll: Boolean,
        val type: StoreDetailBooksType,
    ) : BaseObservable(), StoreBooksUiModel

    companion object {
        fun create(
            resourceResolver: ResourceResolver,
            onBookItemClicked: (mddcId: String, type: StoreDetailBooksType) -> Unit,
            onShowAllClicked: (StoreDetailBooksType) -> Unit,
            type: StoreDetailBooksType,
        ): StoreBooksBindableItem {
            // The when covers every subtype of the sealed type, so a new variant needs its own
            // branch here; each branch picks the title source, the entity fields used for name,
            // image and key, and whether show-all is offered.
            val uiModel = when (type) {
                is StoreDetailBooksType.OtherVolume -> UiModel(
                    title = resourceResolver.getString(R.string.store_detail_header_other_volume),
                    bookItems = type.books.map {
                        BookModel(
                            name = it.contentName,
                            imageUrl = it.imageUrl,
                            key = it.contentId,
                        )
                    },
                    shouldShowAll = true,
                    type = type,
                )
                is StoreDetailBooksType.OtherByAuthor -> UiModel(
                    title = resourceResolver.getString(R.string.store_detail_header_other_by_author),
                    bookItems = type.books.map {
                        BookModel(
                            name = it.name,
                            imageUrl = it.imageUrl,
                            key = it.mddcId,
                        )
                    },
                    shouldShowAll = false,
                    type = type,
                )
                is StoreDetailBooksType.Feature -> UiModel(
                    title = type.title,
                    bookItems = type.books.map {
                        BookModel(
                            name = it.name,
                            imageUrl = it.thumbnailUrl,
                            // Featured books only carry a URL; the id is taken from it
                            key = Utility.getLastPathComponent(it.url),
                        )
                    },
                    shouldShowAll = true,
                    type = type,
                )
            }
            return StoreBooksBindableItem(
                onBookItemClicked = onBookItemClicked,
                onShowAllClicked = onShowAllClicked,
                uiModel = uiModel,
            )
        }
    }
}
