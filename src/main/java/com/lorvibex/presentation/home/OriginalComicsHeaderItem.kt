/*
 * A fixed header row with no data. Any two instances count as the same item with the same content,
 * so diffing never rebinds it, and bind has nothing to set.
 */
package com.lorvibex.presentation.home

import com.lorvibex.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

internal class OriginalComicsHeaderItem : Item<GroupieViewHolder>(0) {
    override fun isSameAs(other: Item<*>): Boolean = other is OriginalComicsHeaderItem
    override fun hasSameContentAs(other: Item<*>): Boolean = other is OriginalComicsHeaderItem
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {}
    override fun getLayout(): Int = R.layout.cell_home_original_comics_header
}
