/*
 * Groupie item for one comic row. It binds the ComicForListUiModel into list_item_comic and
 * forwards taps on the background view to onClicked. The base receives the hash code of the
 * model's key as a Long. hasSameContentAs compares the whole uiModel, so any field change counts
 * as changed content.
 */
package com.lorvibex.fragments.free

import android.view.View
import com.lorvibex.R
import com.lorvibex.databinding.ListItemComicBinding
import com.lorvibex.library.ViewDataBindingItem
import com.lorvibex.presentation.common.item.ComicForListItem
import com.lorvibex.presentation.common.item.ComicForListUiModel
import com.xwray.groupie.Item

internal class ComicList(
    val uiModel: ComicForListUiModel,
    private val onClicked: (View, ComicForListUiModel) -> Unit,
) : ViewDataBindingItem<ListItemComicBinding>(uiModel.key.hashCode().toLong()) {

    override fun getLayout(): Int = R.layout.list_item_comic

    override fun isClickable(): Boolean = true

    override fun bind(viewBinding: ListItemComicBinding, position: Int) {
        viewBinding.setUiModel(uiModel)
        viewBinding.backgroundView.setOnClickListener { onClicked(it, uiModel) }
    }

    /**
     * Equal content requires other to be a ComicList with an equal uiModel.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is ComicList && other.uiModel == uiModel
    }
}
