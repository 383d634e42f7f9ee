/*
 * Renders one ComicForListUiModel as a clickable Groupie row bound to the list_item_comic layout,
 * with a row id derived from the hash of the model key.
 */
package com.lorvibex.presentation.common.item

import com.lorvibex.R
import com.lorvibex.databinding.ListItemComicBinding
import com.lorvibex.library.ViewDataBindingItem
import com.xwray.groupie.Item

class ComicForListItem(
    val uiModel: ComicForListUiModel,
) : ViewDataBindingItem<ListItemComicBinding>(uiModel.key.hashCode().toLong()) {

    override fun getLayout(): Int = R.layout.list_item_comic

    override fun bind(viewBinding: ListItemComicBinding, position: Int) {
        viewBinding.uiModel = uiModel
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Data-class equality compares every constructor field, so any changed field makes the
        // list diff rebind this row.
        return other is ComicForListItem && other.uiModel == uiModel
    }

    override fun isClickable(): Boolean = true
}
