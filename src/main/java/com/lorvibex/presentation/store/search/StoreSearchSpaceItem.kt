/*
 * Full-width, non-clickable spacer row in the store search list that binds nothing. All instances
 * share id 0 and compare equal in content, so the list differ treats any two of them as the same
 * item.
 */
package com.lorvibex.presentation.store.search

import com.lorvibex.R
import com.xwray.groupie.Item
import com.xwray.groupie.GroupieViewHolder

internal class StoreSearchSpaceItem : Item<GroupieViewHolder>(0L) {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // no-op
    }

    override fun isClickable(): Boolean {
        return false
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return spanCount
    }

    override fun getLayout(): Int {
        return R.layout.space_store_search
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is StoreSearchSpaceItem
    }
}
