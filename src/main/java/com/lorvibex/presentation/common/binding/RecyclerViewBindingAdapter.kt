/*
 * Binding adapter that adds load-more behavior to a RecyclerView with a linear or grid layout
 * manager. It widens a grid's span lookup so extra view types fill a whole row. It also adds a
 * scroll listener that calls the layout's callback once the last item is visible and the adapter
 * is a LoadMoreGroupAdapter.
 */
package com.lorvibex.presentation.common.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.presentation.common.loadmore.adapter.LoadMoreGroupAdapter

object RecyclerViewBindingAdapter {
    @BindingAdapter(value = ["onLoadMore"])
    @JvmStatic
    fun setOnLoadMore(recyclerView: RecyclerView, loadMore: () -> Unit) {
        // Any other kind of layout manager returns here, with no span change and no scroll
        // listener. GridLayoutManager is a subclass of LinearLayoutManager, so grids pass the
        // cast.
        val linearManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (linearManager is GridLayoutManager) {
            // The current lookup is captured before it is replaced, so ordinary items keep
            // whatever span sizes were set before binding.
            val spanSizeLookup = linearManager.spanSizeLookup
            linearManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val adapter = recyclerView.adapter ?: return spanSizeLookup.getSpanSize(position)
                    return when {
                        // View types that LoadMoreGroupAdapter flags as extra take the full span
                        // count, for example 3 of 3 columns, so they sit on a row of their own.
                        LoadMoreGroupAdapter.isViewTypeExtra(adapter.getItemViewType(position)) -> {
                            linearManager.spanCount
                        }
                        else -> {
                            spanSizeLookup.getSpanSize(position)
                        }
                    }
                }
            }
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                val totalItemCount = linearManager.itemCount
                val lastVisibleItemPosition = linearManager.findLastVisibleItemPosition()

                // Loads only when the final item is visible: with 20 items and last visible
                // position 19, 19 + 1 == 20 passes. An empty list is skipped, and so is a result
                // of NO_POSITION (-1), since 0 never equals a positive count. The callback can
                // fire on each scroll event while the end stays visible.
                if (totalItemCount <= 0 ||
                    totalItemCount != (lastVisibleItemPosition + 1) ||
                    recyclerView.adapter !is LoadMoreGroupAdapter
                ) {
                    return
                }

                loadMore()
            }
        })
    }
}
