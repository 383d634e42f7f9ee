/*
 * Wraps one advertised book as a clickable data-binding list cell. The companion `invoke` copies a
 * domain `AdBook` into the bindable `Item` and turns the zero-based index into a one-based
 * position. `bind` hands that `Item` to the layout. The same `Item` drives both the cell's stable
 * id and its content comparison.
 */
package com.lorvibex.presentation.home

import androidx.databinding.BaseObservable
import com.lorvibex.R
import com.lorvibex.databinding.CellHomeAdBookBinding
import com.lorvibex.domain.value.BookType
import com.lorvibex.library.ViewDataBindingItem

class AdBook(
    val item: Item,
) : ViewDataBindingItem<CellHomeAdBookBinding>(item.hashCode().toLong()) {
    data class Item(
        val title: String,
        val imageUrl: String,
        val url: String,
        val bookType: BookType,
        val position: Int,
    ) : BaseObservable()

    override fun getLayout(): Int = R.layout.cell_home_ad_book

    /**
     * Data-class equality covers all five `Item` fields, so a change in any of them causes a
     * rebind.
     */
    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean {
        if (other !is AdBook) return false
        return item == other.item
    }

    override fun bind(
        viewBinding: CellHomeAdBookBinding,
        position: Int,
    ) {
        viewBinding.item = item
    }

    override fun isClickable(): Boolean {
        return true
    }

    companion object {
        operator fun invoke(adBook: com.lorvibex.domain.model.AdBook, position: Int): AdBook {
            return AdBook(
                item = Item(
                    title = adBook.name,
                    imageUrl = adBook.imageUrl,
                    url = adBook.url,
                    bookType = adBook.bookType,
                    position = position + 1,
                )
            )
        }
    }
}
