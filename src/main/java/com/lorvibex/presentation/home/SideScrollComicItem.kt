/*
 * Binds one comic's UI model into a data-binding cell and passes taps on its background view to
 * the given callback.
 */
package com.lorvibex.presentation.home

import android.view.View
import com.lorvibex.R
import com.lorvibex.databinding.CellSideScrollComicBinding
import com.lorvibex.library.ViewDataBindingItem
import com.lorvibex.presentation.common.item.ComicUiModel
import com.xwray.groupie.Item

/**
 * The id comes from the key's hash, while content equality compares the whole models.
 */
class SideScrollComicItem(val uiModel: ComicUiModel, val onClicked: (view: View) -> Unit) : ViewDataBindingItem<CellSideScrollComicBinding>(uiModel.key.hashCode().toLong()) {
    override fun getLayout(): Int = R.layout.cell_side_scroll_comic
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other is SideScrollComicItem) && uiModel == other.uiModel
    }

    /**
     * The row itself is not clickable; only the background view reacts, and it passes the tapped
     * view on.
     */
    override fun isClickable(): Boolean = false

    override fun bind(viewBinding: CellSideScrollComicBinding, position: Int) {
        viewBinding.uiModel = uiModel
        viewBinding.backgroundView.setOnClickListener {
            onClicked.invoke(it)
        }
    }
}
