/*
 * Shows a list of tag strings as buttons laid out by a ConstraintLayout Flow helper, as one
 * Groupie item. Each bind removes the views whose ids the Flow currently references, inflates one
 * button per tag with a freshly generated id, and points the Flow at the new ids. Tapping a button
 * sends a keyword tag tap event carrying its text. For diffing, any two TagItems count as the same
 * item, and their content is compared by tags.
 */
package com.lorvibex.adapter

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.google.android.material.button.MaterialButton
import com.lorvibex.R
import com.lorvibex.databinding.CellFreeTagBinding
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * The tag buttons are rebuilt on every bind, so they show the tags of the item bound to the holder.
 */
internal class TagItem(
    private val gtmEventTracker: GtmEventTracker,
    private val tags: List<String>,
    private val wideScreen: Boolean,
) : Item<GroupieViewHolder>() {

    private fun bindTags(itemView: View) {
        val group = itemView.findViewById<Group>(R.id.group)
        // With empty tags the group is hidden, but the old buttons are still removed and the Flow
        // is set to an empty array below.
        if (tags.isNotEmpty()) {
            group.visibility = View.VISIBLE
        } else {
            group.visibility = View.GONE
        }
        val flow = itemView.findViewById<Flow>(R.id.flow)
        val constraintLayout = itemView.findViewById<ConstraintLayout>(R.id.constraint)
        // On a recycled holder these ids belong to buttons from an earlier bind, so removing them
        // first stops buttons from piling up.
        flow.referencedIds.forEach { id ->
            constraintLayout.findViewById<View>(id)?.let { constraintLayout.removeView(it) }
        }
        // Indexes follow the tag order, so for tags a and b the array holds a's button id and then
        // b's, which fixes their order in the Flow.
        val referencedIds = IntArray(tags.size)
        tags.forEachIndexed { index, text ->
            val tagBinding = CellFreeTagBinding.inflate(
                LayoutInflater.from(itemView.context)
            )

            val tagButton: MaterialButton = tagBinding.root as MaterialButton
            tagButton.text = text
            // Each button needs its own id because the Flow refers to views only by id.
            tagButton.id = View.generateViewId()
            constraintLayout.addView(tagButton)
            referencedIds[index] = tagButton.id
            tagButton.setOnClickListener {
                gtmEventTracker.send(Event.SearchTop.KeywordTagTap(tag = text))
            }
        }
        flow.referencedIds = referencedIds
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        bindTags(viewHolder.itemView)
    }

    /**
     * Both layouts must contain group, flow and constraint, because bind looks up all three.
     */
    override fun getLayout(): Int =
        if (wideScreen) R.layout.cell_free_tags_wide_screen
        else R.layout.cell_free_tags

    override fun unbind(viewHolder: GroupieViewHolder) {}

    override fun hasSameContentAs(other: Item<*>): Boolean = other is TagItem && tags == other.tags

    /**
     * Any TagItem matches any other, so a changed tag list counts as a content change that rebinds
     * the item rather than as a replacement.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is TagItem
}
