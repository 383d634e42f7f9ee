/*
 * Shows one ranking page. bind puts a list of ranked comics into a nested RecyclerView through a
 * new RankingPageComicAdapter, or shows the no-item text when the list is null or empty. Tapping a
 * comic goes through openComicDetailView, which sends an analytics event and then opens the detail
 * screen for that comic's key.
 */
package com.lorvibex.presentation.home.rankings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.R
import com.lorvibex.databinding.CellHomeRankingBinding
import com.lorvibex.presentation.common.ranking.RankingComicUiModel
import com.lorvibex.presentation.common.ranking.RankingPageComicAdapter
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker

class HomeRankingViewHolder(
    parent: ViewGroup,
    private val gtmEventTracker: GtmEventTracker,
) : RecyclerView.ViewHolder(inflate(parent)) {

    private val binding: CellHomeRankingBinding = CellHomeRankingBinding.bind(itemView)

    fun bind(list: List<RankingComicUiModel>?) {
        // The safe cast leaves recycleChildrenOnDetach unset when the nested list uses another
        // layout manager. When it is set, the nested rows are recycled as the list is detached.
        val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
        layoutManager?.recycleChildrenOnDetach = true

        // A new adapter is made on each bind, so a recycled holder never keeps the previous page's
        // list.
        val adapter = RankingPageComicAdapter(
            ::openComicDetailView,
            true,
        )
        binding.recyclerView.adapter = adapter

        // For a null or empty list, the fresh adapter gets no submitList call and stays empty
        // behind the visible no-item text.
        if (!list.isNullOrEmpty()) {
            adapter.submitList(list)
            binding.textNoItem.visibility = View.GONE
        } else {
            binding.textNoItem.visibility = View.VISIBLE
        }
    }

    private fun openComicDetailView(model: RankingComicUiModel) {
        gtmEventTracker.send(
            Event.HomeRankings.CellTap(
                rankingType = model.rankingType,
                rank = model.rank,
                mangaKey = model.key,
                comicType = model.comicType,
                mangaTitle = model.title
            )
        )
        // The event is sent first, and the detail screen then starts from the holder's itemView
        // context.
        FreemiumComicDetailActivity.start(itemView.context, model.key)
    }

    companion object {
        fun inflate(
            parent: ViewGroup
        ): View = LayoutInflater.from(parent.context).inflate(R.layout.cell_home_ranking, parent, false)
    }
}
