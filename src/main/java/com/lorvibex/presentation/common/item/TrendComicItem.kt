/*
 * Shows one comic from a ComicUiModel in a cell one grid span wide, identifies it by its URL, and
 * sends taps on its background view to the given callback.
 */
package com.lorvibex.presentation.common.item

import android.view.View
import com.lorvibex.R
import com.lorvibex.databinding.CellTrendComicBinding
import com.lorvibex.library.ViewDataBindingItem
import com.xwray.groupie.Item

class TrendComicItem(
    private val uiModel: ComicUiModel,
    private val onClicked: (view: View) -> Unit,
) : ViewDataBindingItem<CellTrendComicBinding>() {

    override fun getLayout(): Int = R.layout.cell_trend_comic

    /**
     * Item-level clicks are turned off, and the listener set on the background view in bind
     * handles taps instead.
     */
    override fun isClickable(): Boolean = false

    override fun isSameAs(other: Item<*>): Boolean {
        return other is TrendComicItem &&
            uiModel.url == other.uiModel.url
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // If the URL is the same but the model has changed, the existing row is rebound instead of
        // replaced.
        return other is TrendComicItem && uiModel == other.uiModel
    }

    override fun getSpanSize(position: Int, spanCount: Int): Int = 1

    override fun bind(viewBinding: CellTrendComicBinding, position: Int) {
        viewBinding.uiModel = uiModel
        viewBinding.backgroundView.setOnClickListener { onClicked(it) }
    }
}
