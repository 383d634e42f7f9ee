/*
 * Shows recommended comics collapsed to one row, which can be expanded in place. Each bind gives
 * the item's own GroupAdapter to the cell's RecyclerView and fills it with the first N comics,
 * where N is a resource integer. Tapping the button swaps in the full list, hides the button and
 * sends an analytics event.
 */
package com.lorvibex.presentation.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.lorvibex.R
import com.lorvibex.presentation.common.item.ComicItem
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class RecommendationFeatureComicItems(
    private val comicItems: List<ComicItem>,
    private val gtmEventTracker: GtmEventTracker
) : Item<GroupieViewHolder>(0) {
    /**
     * This adapter is kept across binds, so each rebind collapses it again, even after an earlier
     * expand.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()
    override fun getLayout(): Int = R.layout.cell_recommendation_feature_comic_list

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val showAllButton: MaterialButton = viewHolder.itemView.findViewById(R.id.show_all_button)
        val columns = viewHolder.itemView.resources.getInteger(R.integer.recommendation_feature_column)
        val recyclerView: RecyclerView = viewHolder.itemView.findViewById(R.id.recycler_view)
        recyclerView.removeAllViews()
        recyclerView.adapter = adapter
        adapter.update(comicItems.take(columns))
        // With a column count of 3 and 5 comics, 3 are shown and the button is visible; with 3 or
        // fewer comics, the button is hidden.
        if (comicItems.size <= columns) {
            showAllButton.visibility = View.GONE
        } else {
            showAllButton.visibility = View.VISIBLE
        }
        showAllButton.setOnClickListener {
            adapter.update(comicItems)
            showAllButton.visibility = View.GONE

            gtmEventTracker.send(Event.HomeRecommendFeatureShowAllButtonTap())
        }
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        if (other !is RecommendationFeatureComicItems) {
            return false
        }
        // Content counts as unchanged when both lists hold the same ids in the same order; no
        // other fields are compared.
        if (other.comicItems.size != this.comicItems.size) {
            return false
        }
        other.comicItems.forEachIndexed { index, model ->
            if (model.id != this.comicItems[index].id) {
                return false
            }
        }
        return true
    }
}
