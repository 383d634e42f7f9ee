/*
 * Groupie item that hands a list of ranked titles and a tap callback to the compose view inside
 * the cell layout. Content equality compares only the title lists, so two items with equal lists
 * but different callbacks count as the same content.
 */
package com.lorvibex.presentation.home.toptenranking

import com.lorvibex.R
import com.lorvibex.databinding.CellTopTenRankingFeatureBinding
import com.lorvibex.library.ViewDataBindingItem
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import com.xwray.groupie.Item

class TopTenRankingFeatureItem(
    private val bookTitles: List<BookTitle>,
    private val onItemClicked: (item: BookTitle) -> Unit,
) : ViewDataBindingItem<CellTopTenRankingFeatureBinding>() {
    override fun getLayout(): Int = R.layout.cell_top_ten_ranking_feature

    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is TopTenRankingFeatureItem && this.bookTitles == other.bookTitles

    /**
     * The cell as a whole is not clickable; taps reach onItemClicked only through individual
     * titles in the compose view.
     */
    override fun isClickable(): Boolean = false

    override fun bind(viewBinding: CellTopTenRankingFeatureBinding, position: Int) {
        viewBinding.topTenRankingContainerComposeView.bookTitles = bookTitles
        viewBinding.topTenRankingContainerComposeView.onItemClicked = onItemClicked
    }
}
