/*
 * Renders a blank row whose minimum height comes from a dimension resource, and counts any two
 * SpaceItems as the same row when the list is diffed.
 */
package com.lorvibex.presentation.common.item

import android.widget.Space
import androidx.annotation.DimenRes
import com.lorvibex.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class SpaceItem(
    @DimenRes private val heightDimenResId: Int,
) : Item<GroupieViewHolder>() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.run {
            // The resource is converted to pixels on every bind, so a recycled holder always takes
            // this item's height.
            findViewById<Space>(R.id.space).minimumHeight =
                resources.getDimensionPixelSize(heightDimenResId)
        }
    }

    override fun getLayout(): Int = R.layout.cell_free_space

    override fun isSameAs(other: Item<*>): Boolean {
        return other is SpaceItem
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is SpaceItem &&
            heightDimenResId == other.heightDimenResId
    }
}
