/*
 * A single row that hosts a nested RecyclerView of ComicItem rows, with each instance owning its
 * own GroupAdapter. bind attaches that adapter to the row's list view and pushes the comic items
 * into it, so the nested list is refilled each time the row binds.
 */
package com.lorvibex.presentation.home

import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.R
import com.lorvibex.presentation.common.item.ComicItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class PromotionEventComicItems(
    private val comicItems: List<ComicItem>,
) : Item<GroupieViewHolder>(
    0L
) {
    /**
     * There is one adapter per row instance, and rebinding reuses it, so update diffs against the
     * items it already holds.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.findViewById<RecyclerView>(R.id.list).adapter = adapter
        adapter.update(comicItems)
    }

    override fun getLayout(): Int = R.layout.cell_promotion_event_comic_items

    // Same content when both lists hold items with the same ids in the same order
    override fun hasSameContentAs(other: Item<*>): Boolean = when (other) {
        !is PromotionEventComicItems -> false
        else -> when {
            other.comicItems.size != comicItems.size -> false
            else -> {
                // Example: ids [3, 5] against [3, 7] returns false at index 1, and two empty lists
                // return true.
                other.comicItems.forEachIndexed { index, item ->
                    if (item.id != comicItems[index].id) {
                        return false
                    }
                }
                true
            }
        }
    }
}
