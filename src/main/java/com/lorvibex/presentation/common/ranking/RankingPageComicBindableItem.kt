/*
 * Wraps a RankingComicUiModel as a Groupie item for the ranking row layout and hands the model to
 * data binding. Groupie diffing treats two items as the same row when their keys match, and as
 * unchanged only when the whole models are equal.
 */
package com.lorvibex.presentation.common.ranking

import com.lorvibex.R
import com.lorvibex.databinding.ListItemRankingPageComicBinding
import com.lorvibex.library.ViewDataBindingItem
import com.xwray.groupie.Item

class RankingPageComicBindableItem(val uiModel: RankingComicUiModel) :
    ViewDataBindingItem<ListItemRankingPageComicBinding>() {
    override fun getLayout() = R.layout.list_item_ranking_page_comic

    override fun bind(viewBinding: ListItemRankingPageComicBinding, position: Int) {
        viewBinding.uiModel = uiModel
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other is RankingPageComicBindableItem) && (uiModel == other.uiModel)
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return (other is RankingPageComicBindableItem) && (uiModel.key == other.uiModel.key)
    }
}
