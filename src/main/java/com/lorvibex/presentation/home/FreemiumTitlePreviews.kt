package com.lorvibex.presentation.home

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.R
import com.lorvibex.data.entity.v2.FreemiumTitlePreviewsEntity
import com.lorvibex.utils.analytics.GtmEventTracker
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * The home's row of freemium title previews, shown through TitlePreviewsAdapter. The layout is an
 * empty frame, so the row's RecyclerView is added on the first bind and reused after.
 * Written from FreemiumTitlePreviewsSection, its only user.
 */
class FreemiumTitlePreviews : Item<GroupieViewHolder>(0L) {
    private var adapter: TitlePreviewsAdapter? = null

    fun update(titlePreviews: List<FreemiumTitlePreviewsEntity>, gtmEventTracker: GtmEventTracker) {
        adapter = TitlePreviewsAdapter(
            titlePreviews.mapIndexed { index, entity -> TitlePreviewsAdapter.Item(entity, index) },
            gtmEventTracker,
        )
        notifyChanged()
    }

    fun onPause() {
        adapter?.onPause()
    }

    fun onResume() {
        adapter?.onResume()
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

    override fun getLayout(): Int = R.layout.cell_home_title_previews
}
