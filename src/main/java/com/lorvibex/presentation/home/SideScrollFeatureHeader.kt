/*
 * Header cell showing a title string; its id is the title's hash, and two headers have the same
 * content when their titles are equal.
 */
package com.lorvibex.presentation.home

import android.widget.TextView
import com.lorvibex.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class SideScrollFeatureHeader(private val title: String) : Item<GroupieViewHolder>(title.hashCode().toLong()) {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.findViewById<TextView>(R.id.feature_title_view).text = title
    }

    override fun getLayout(): Int = R.layout.cell_side_scroll_feature_header

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other is SideScrollFeatureHeader) && other.title == title
    }
}
