/*
 * Shows one comic cell in a Groupie list, with data binding filling the layout from a
 * ComicUiModel. Diffing uses three different fields: the item id is the hash of key, isSameAs
 * compares url, and hasSameContentAs compares the whole model. So two items with the same url but
 * unequal models count as one item whose content changed. createViewHolder may cap the title at
 * one line before bind sets the model, click listener and title color.
 */
package com.lorvibex.presentation.common.item

import android.view.View
import android.widget.TextView
import com.lorvibex.R
import com.lorvibex.databinding.CellComicBinding
import com.lorvibex.library.ViewDataBindingItem
import com.lorvibex.presentation.home.FeatureColorTheme
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.GroupieViewHolder

typealias OnComicItemClicked = (view: View) -> Unit

open class ComicItem(
    private val uiModel: ComicUiModel,
    private val isSingleLineTitle: Boolean = false,
    private val onClicked: OnComicItemClicked,
) : ViewDataBindingItem<CellComicBinding>(uiModel.key.hashCode().toLong()) {

    override fun getLayout(): Int = R.layout.cell_comic

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return when (other) {
            is ComicItem -> uiModel == other.uiModel
            else -> false
        }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return when (other) {
            is ComicItem -> uiModel.url == other.uiModel.url
            else -> false
        }
    }

    override fun bind(viewBinding: CellComicBinding, position: Int) {
        viewBinding.uiModel = uiModel
        // Clicks go to backgroundView, not to Groupie's item click, which isClickable turns off.
        viewBinding.backgroundView.setOnClickListener { onClicked(it) }
        viewBinding.setTitleColor()
    }

    /**
     * Each cell fills one span, whatever the span count.
     */
    override fun getSpanSize(spanCount: Int, position: Int) = 1

    override fun isClickable() = false

    override fun createViewHolder(itemView: View): GroupieViewHolder<CellComicBinding> {
        if (isSingleLineTitle) {
            itemView.findViewById<TextView>(R.id.textTitle)?.maxLines = 1
        }
        return super.createViewHolder(itemView)
    }

    private fun CellComicBinding.setTitleColor() {
        // A null colorTheme falls back to DEFAULT's font color.
        textTitle.setTextColor(textTitle.context.getColor((this@ComicItem.uiModel.colorTheme ?: FeatureColorTheme.DEFAULT).primaryFontColor))
    }
}
