/*
 * Fixed button cell with no bound data; any two instances match in content, and Groupie's click
 * handling is enabled for it.
 */
package com.lorvibex.presentation.home

import com.lorvibex.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

internal class ToBookshelfReadHistory : Item<GroupieViewHolder>(0) {
    override fun getLayout(): Int = R.layout.cell_to_readhistory_button

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

    }

    override fun hasSameContentAs(other: Item<*>): Boolean = other is ToBookshelfReadHistory

    override fun isClickable(): Boolean = true
}
