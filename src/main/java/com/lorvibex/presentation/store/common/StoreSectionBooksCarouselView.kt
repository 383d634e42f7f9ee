/*
 * A horizontal RecyclerView that shows book models as Groupie items, spaces its cells through an
 * item decoration and passes click listeners on to its adapter.
 */
package com.lorvibex.presentation.store.common

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.OnItemClickListener
import kotlin.LazyThreadSafetyMode

class StoreSectionBooksCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs, 0) {
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        GroupAdapter<GroupieViewHolder>()
    }

    init {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // Inner cells get the half margin on each side, so neighbours sit two half margins apart.
        val edgeMargin = resources.getDimensionPixelSize(R.dimen.dimen_8dp)
        val normalMargin = resources.getDimensionPixelSize(R.dimen.store_top_book_cell_margin_half)
        // The first and last items get the edge margin on their outer side
        this.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildLayoutPosition(view)
                // Views with no layout position get no offsets.
                if (position == RecyclerView.NO_POSITION) {
                    return
                }

                val itemCount = adapter.itemCount
                // With three items, position 0 gets the edge margin on the left and the half
                // margin on the right, and position 2 the reverse; a single item gets edge margins
                // on both sides.
                val left = if (position == 0) edgeMargin else normalMargin
                val right =
                    if (position == itemCount - 1) edgeMargin else normalMargin
                outRect.set(left, 0, right, 0)
            }
        })
        setAdapter(adapter)
    }

    fun setBookItems(bookItems: List<StoreSectionBookBindableItem.BookModel>) {
        // update diffs the new rows against the current ones by id and content, so only changed
        // cells rebind.
        adapter.update(bookItems.map { m ->
            StoreSectionBookBindableItem(m)
        })
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        adapter.setOnItemClickListener(listener)
    }
}
