/*
 * Static, non-clickable row that only inflates its layout, so bind has nothing to fill. With the
 * fixed id 0 and a type-only isSameAs, any two instances diff as the same row.
 */
package com.lorvibex.presentation.free.todaysupdated

import com.lorvibex.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

// アイテムが0件の空表示用
class TodaysUpdatedNoItem : Item<GroupieViewHolder>(0) {
    override fun isClickable() = false

    override fun getLayout(): Int = R.layout.list_item_todays_updated_no_comic

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // do nothing.
    }

    override fun isSameAs(other: Item<*>): Boolean = other is TodaysUpdatedNoItem
}
