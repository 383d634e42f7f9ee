package com.lorvibex.presentation.common.ranking

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * View type id for ranking comic rows. It must differ from any other view type used in the same
 * adapter.
 */
const val RANKING_COMIC_VIEW_TYPE = 0

/**
 * Ranking rows; a tap on a row hands its model to onClickComicUiModel. The home tab passes
 * isHome = true; the rows are drawn the same either way.
 */
class RankingPageComicAdapter(
    private val onClickComicUiModel: (RankingComicUiModel) -> Unit,
    private val isHome: Boolean = false,
) : ListAdapter<RankingComicUiModel, RankingPageComicViewHolder>(DiffCallback) {

    override fun getItemViewType(position: Int): Int = RANKING_COMIC_VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingPageComicViewHolder =
        RankingPageComicViewHolder(parent)

    override fun onBindViewHolder(holder: RankingPageComicViewHolder, position: Int) {
        val uiModel = getItem(position)
        holder.bind(uiModel)
        holder.itemView.setOnClickListener { onClickComicUiModel(uiModel) }
    }

    private object DiffCallback : DiffUtil.ItemCallback<RankingComicUiModel>() {
        override fun areItemsTheSame(oldItem: RankingComicUiModel, newItem: RankingComicUiModel) =
            oldItem.key == newItem.key

        override fun areContentsTheSame(oldItem: RankingComicUiModel, newItem: RankingComicUiModel) =
            oldItem == newItem
    }
}
