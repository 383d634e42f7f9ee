/*
 * Shows a list of comic items inside one cell through a nested RecyclerView. The cell owns one
 * adapter that is reused across binds. Each bind attaches that adapter, paints the background and
 * pushes the current comic list into it.
 */
package com.lorvibex.presentation.home

import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.R
import com.lorvibex.presentation.common.item.ComicItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * `backgroundColor` is a color resource id, resolved in `bind` through the view's context.
 */
class FeatureComicItems(
    private val backgroundColor: Int,
    private val comicItems: List<ComicItem>,
) : Item<GroupieViewHolder>(0L) {
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val recyclerView: RecyclerView =
            viewHolder.itemView.findViewById(R.id.comic_items)
        // Clears child views left in the recycled RecyclerView before the adapter is attached
        // again.
        recyclerView.removeAllViews()
        recyclerView.adapter = adapter
        recyclerView.setBackgroundColor(recyclerView.context.getColor(backgroundColor))
        adapter.update(comicItems)
    }

    override fun getLayout(): Int {
        return R.layout.cell_home_feature_comic_items
    }

    /**
     * Compares only the comic ids in order, not the background color. So [1,2] against [1,2]
     * counts as the same, while [1,2] against [2,1] does not.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        if (other !is FeatureComicItems) return false
        if (other.comicItems.size != comicItems.size) return false
        other.comicItems.forEachIndexed { index, comicItem ->
            if (comicItem.id != comicItems[index].id) return false
        }
        return true
    }
}
