/*
 * Inflates one ranking row without attaching it to the parent, since RecyclerView attaches it. The
 * row is filled from a RankingComicUiModel by data binding, and the announcement line is shown
 * only when its text is non-empty.
 */
package com.lorvibex.presentation.common.ranking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.R
import com.lorvibex.databinding.ListItemRankingPageComicBinding

class RankingPageComicViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(RankingPageComicViewHolder.inflate(parent)) {
    companion object {
        fun inflate(parent: ViewGroup): View {
            return LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_ranking_page_comic, parent, false)
        }
    }

    private val binding = ListItemRankingPageComicBinding.bind(itemView)

    fun bind(uiModel: RankingComicUiModel) {
        binding.uiModel = uiModel
        if (uiModel.announcement.isNotEmpty()) {
            binding.announcementText.visibility = View.VISIBLE
        } else {
            binding.announcementText.visibility = View.GONE
        }
        // Runs the bindings now rather than on the next frame, so a recycled row does not briefly
        // show the previous model.
        binding.executePendingBindings()
    }
}
