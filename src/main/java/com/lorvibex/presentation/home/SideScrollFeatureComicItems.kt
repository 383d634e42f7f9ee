package com.lorvibex.presentation.home

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * A side-scrolling row of a free feature's comics. The layout is an empty frame, so the row's
 * RecyclerView is added on the first bind and reused after.
 */
class SideScrollFeatureComicItems(
    private val comicItems: List<SideScrollComicItem>,
) : Item<GroupieViewHolder>(0L) {
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val frame = viewHolder.itemView as ViewGroup
        val recyclerView = frame.getChildAt(0) as? RecyclerView
            ?: RecyclerView(frame.context).apply {
                layoutManager = LinearLayoutManager(frame.context, LinearLayoutManager.HORIZONTAL, false)
                frame.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        recyclerView.adapter = adapter
        adapter.update(comicItems)
    }

    override fun getLayout(): Int = R.layout.cell_side_scroll_feature_comic_items
}
