/*
 * A clickable Groupie cell with a fixed layout and nothing to bind. Its constant id of 0 and
 * type-only content check make all instances look like the same unchanged item.
 */
package com.lorvibex.presentation.home

import com.lorvibex.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

internal class UpdatedComicTrash : Item<GroupieViewHolder>(0L) {

    override fun getLayout(): Int = R.layout.cell_home_updated_comic_trash

    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is UpdatedComicTrash

    override fun isClickable(): Boolean = true

    override fun bind(viewHolder: GroupieViewHolder, position: Int) = Unit
}
