/*
 * A clickable carousel row that shows one book's name and cover through data binding; both its id
 * and its content check come from the model.
 */
package com.lorvibex.presentation.store.common

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.lorvibex.R
import com.lorvibex.databinding.ListItemStoreSectionBookBinding
import com.lorvibex.library.ViewDataBindingItem
import com.xwray.groupie.Item

class StoreSectionBookBindableItem(
    val model: BookModel,
) : ViewDataBindingItem<ListItemStoreSectionBookBinding>(
    model.hashCode().toLong()
) {
    override fun getLayout(): Int = R.layout.list_item_store_section_book
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is StoreSectionBookBindableItem &&
            this.model == other.model
    }

    override fun isClickable(): Boolean = true
    override fun bind(viewBinding: ListItemStoreSectionBookBinding, position: Int) {
        viewBinding.apply {
            book = model
        }
    }

    data class BookModel(
        @Bindable val name: String,
        @Bindable val imageUrl: String?,
        val key: String?,
    ) : BaseObservable()
}
