/*
 * Inflates one ranking cell without attaching it and hands a RankingComicUiModel to the generated
 * data binding, which fills the cell's views. A recycled holder can be bound again.
 */
package com.lorvibex.presentation.home.rankings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.R
import com.lorvibex.databinding.CellHomeRankingListItemBinding
import com.lorvibex.presentation.common.ranking.RankingComicUiModel

class HomeRankingListItemViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(inflate(parent)) {
    private val binding = CellHomeRankingListItemBinding.bind(itemView)

    fun bind(uiModel: RankingComicUiModel) {
        binding.uiModel = uiModel
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView attaches the view itself, and passing parent
         * still lets the root's layout params resolve.
         */
        fun inflate(
            parent: ViewGroup
        ): View = LayoutInflater.from(parent.context).inflate(R.layout.cell_home_ranking_list_item, parent, false)
    }
}
