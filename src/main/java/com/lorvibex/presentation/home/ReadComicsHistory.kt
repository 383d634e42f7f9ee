/*
 * Builds the home's horizontal history row. update turns the read comics into ReadComic cells and
 * always appends one ToBookshelfReadHistory cell, and each bind attaches the same GroupAdapter to
 * the RecyclerView. A click is routed by cell type: it sends an analytics event, then opens either
 * the comic's detail screen or the bookshelf's read history.
 */
package com.lorvibex.presentation.home

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.R
import com.lorvibex.domain.model.freemium.FreemiumReadComicWithUpdateInfo
import com.lorvibex.listener.TransitionRouter
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * The home's row of recently read comics, followed by the button to the bookshelf's read history.
 * The layout is an empty frame, so the row's RecyclerView is added on the first bind and reused
 * after. Written from ReadComicsHistorySection, its only user.
 */
class ReadComicsHistory(
    private val gtmEventTracker: GtmEventTracker,
    private val router: TransitionRouter,
) : Item<GroupieViewHolder>(0L) {
    /**
     * One adapter lives as long as this item, so data passed to update reaches the RecyclerView
     * whether the bind comes before or after the update.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>().apply {
        setOnItemClickListener { item, view ->
            when (item) {
                is ReadComic -> {
                    // imageName is the last path segment of the image URL, so "a/b/cover.jpg"
                    // gives "cover.jpg", and a URL with no slash is sent whole.
                    gtmEventTracker.send(
                        Event.HomeReadHistory.CellTap(
                            mangaKey = item.item.key,
                            mangaTitle = item.item.title,
                            revenueModelType = item.item.revenueModelType,
                            imageName = item.item.imageUrl.split('/').last(),
                        )
                    )
                    FreemiumComicDetailActivity.start(view.context, item.item.key)
                }
                is ToBookshelfReadHistory -> {
                    gtmEventTracker.send(Event.HomeReadHistory.OpenBookshelf())
                    router.openBookshelfReadHistory()
                }
            }
        }
    }

    fun update(readComicsList: List<FreemiumReadComicWithUpdateInfo>) {
        // With an empty list, the row still shows the bookshelf button on its own.
        adapter.update(readComicsList.map { ReadComic(it) } + ToBookshelfReadHistory())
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

    override fun getLayout(): Int = R.layout.cell_home_read_comics_history
}
