/*
 * A Groupie list cell that shows one trend comic through data binding and takes one grid span.
 * Taps are handled only by the listener on trendComicLayout, which passes the tapped view to
 * onClicked.
 */
package com.lorvibex.presentation.free.search

import android.view.View
import com.lorvibex.R
import com.lorvibex.databinding.CellTrendComicBinding
import com.lorvibex.library.ViewDataBindingItem
import com.lorvibex.presentation.common.item.ComicUiModel
import com.xwray.groupie.Item

class TrendComicItem(
    private val uiModel: ComicUiModel,
    private val onClicked: (View) -> Unit,
) : ViewDataBindingItem<CellTrendComicBinding>(0) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getSpanSize(i: Int): Int = 1

    override fun getLayout(): Int = R.layout.cell_trend_comic

    /**
     * The item itself ignores clicks, so the listener set in bind is the only click path.
     */
    override fun isClickable(): Boolean = false

    /**
     * Identity compares the whole uiModel by equality.
     */
    override fun isSameAs(other: Item<*>): Boolean =
        if (other is TrendComicItem) this.uiModel == other.uiModel else false

    /**
     * Content sameness checks only the key, so items with equal keys count as unchanged.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        when {
            other !is TrendComicItem -> false
            else -> uiModel.key == other.uiModel.key
        }

    override fun bind(viewBinding: CellTrendComicBinding) {
        viewBinding.apply {
            setUiModel(this@TrendComicItem.uiModel)
            trendComicLayout.setOnClickListener { onClicked(it) }
        }
    }
}
