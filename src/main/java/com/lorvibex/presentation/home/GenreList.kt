/*
 * Holds a nested horizontal genre list as one home row. It owns a GroupAdapter and gives it a
 * listener once, at construction. When a view holder is created, it attaches that adapter to the
 * inner RecyclerView and adds spacing between genre cells. bind does nothing, because the genre
 * cells are managed through the adapter field rather than per bind.
 */
package com.lorvibex.presentation.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.R
import com.lorvibex.listener.TransitionRouter
import com.lorvibex.utils.analytics.GtmEventTracker
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class GenreList(
    val router: TransitionRouter,
    tracker: GtmEventTracker,
) : Item<GroupieViewHolder>(DEFAULT_ID.toLong()) {

    companion object {
        const val DEFAULT_ID = 0
    }

    val adapter = GroupAdapter<GroupieViewHolder>()

    init {
        // The listener is given the tracker, this row and 1, before any view holder attaches the
        // adapter.
        adapter.j = GenreListAdapterListener(tracker, this, 1)
    }

    override fun getLayout(): Int {
        return R.layout.cell_home_genre_list
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder {
        val genreRecyclerView = itemView.findViewById<RecyclerView>(R.id.genre_recycler_view)
        genreRecyclerView.adapter = adapter
        genreRecyclerView.isFocusable = false
        // The first cell gets the 16dp dimension on both sides, and every later cell only on its
        // right. For example, three cells show one space before the first cell and one after each
        // cell.
        genreRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                val horizontalSpace = view.resources.getDimensionPixelSize(R.dimen.dimen_16dp)
                val position = parent.getChildAdapterPosition(view)
                when (position) {
                    // A view with no adapter position keeps its offsets unchanged.
                    RecyclerView.NO_POSITION -> {
                        return
                    }
                    0 -> {
                        outRect.set(horizontalSpace, 0, horizontalSpace, 0)
                    }
                    else -> {
                        outRect.set(0, 0, horizontalSpace, 0)
                    }
                }
            }
        })
        return GroupieViewHolder(itemView)
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // Nothing to bind; the adapter is attached in createViewHolder.
    }

    /**
     * Any GenreList matches any other, which fits the fixed id DEFAULT_ID.
     */
    override fun isSameAs(otherItem: Item<*>): Boolean {
        return otherItem is GenreList
    }

    override fun isClickable(): Boolean {
        return false
    }
}
