package com.lorvibex.presentation.home

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.R
import com.lorvibex.domain.model.home.HomeUpdatedComicEntity
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.utils.analytics.GtmEventTracker
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * The home's row of recently updated comics, followed by the trash cell that hides the row
 * (updatedComicsHistoryGoneAction). The layout is an empty frame, so the row's RecyclerView is
 * added on the first bind and reused after. Written from UpdatedComicsHistorySection, its only user.
 */
class UpdatedComicsHistory(
    private val gtmEventTracker: GtmEventTracker,
    private val updatedComicsHistoryGoneAction: () -> Unit,
) : Item<GroupieViewHolder>(0L) {
    private val adapter = GroupAdapter<GroupieViewHolder>().apply {
        setOnItemClickListener { item, view ->
            when (item) {
                is UpdatedComic -> FreemiumComicDetailActivity.start(view.context, item.item.key)
                is UpdatedComicTrash -> updatedComicsHistoryGoneAction()
            }
        }
    }

    fun update(updatedComicsList: List<HomeUpdatedComicEntity>) {
        adapter.update(
            updatedComicsList.mapIndexed { index, comic -> UpdatedComic(comic, index) } + UpdatedComicTrash()
        )
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val frame = viewHolder.itemView as ViewGroup
        val recyclerView = frame.getChildAt(0) as? RecyclerView
            ?: RecyclerView(frame.context).apply {
                layoutManager = LinearLayoutManager(frame.context, LinearLayoutManager.HORIZONTAL, false)
                frame.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        recyclerView.adapter = adapter
    }

    override fun getLayout(): Int = R.layout.cell_home_updated_comics_history
}
