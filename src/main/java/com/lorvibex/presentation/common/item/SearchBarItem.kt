/*
 * Adds a search bar row to a Groupie list. Tapping the bar first sends a home search analytics
 * event, then asks the router to open free search.
 */
package com.lorvibex.presentation.common.item

import android.widget.TextView
import com.lorvibex.R
import com.lorvibex.listener.TransitionRouter
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class SearchBarItem(
    private val router: TransitionRouter,
    private val gtmEventTracker: GtmEventTracker,
) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int {
        return R.layout.item_search_bar
    }

    override fun bind(
        viewHolder: GroupieViewHolder,
        position: Int
    ) {
        val container = viewHolder.itemView
        val searchBarView = container.findViewById<TextView>(R.id.item_search_bar_view)
        searchBarView.setOnClickListener {
            gtmEventTracker.send(Event.HomeSearch.BarTap())
            router.openFreeSearch()
        }
    }

    /**
     * Every SearchBarItem counts as the same item, so list diffing keeps a single search bar row
     * and does not replace it on each update.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is SearchBarItem
}
