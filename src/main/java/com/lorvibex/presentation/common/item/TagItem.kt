/*
 * Shows a list of tag strings as buttons arranged by a ConstraintLayout Flow helper, and hides the
 * title group when the list is empty. Each bind removes the buttons the Flow referenced before,
 * inflates one button per tag with a new view id, and gives the new ids to the Flow. Tapping a
 * button sends an analytics event, picked by isHome, and opens the tag list screen for that tag.
 */
package com.lorvibex.presentation.common.item

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.xwray.groupie.viewbinding.GroupieViewHolder
import com.google.android.material.button.MaterialButton
import com.lorvibex.R
import com.lorvibex.databinding.CellFreeTagBinding
import com.lorvibex.databinding.CellFreeTagsBinding
import com.lorvibex.library.ViewDataBindingItem
import com.lorvibex.presentation.free.search.FreeTagListActivity
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.xwray.groupie.Item

class TagItem(
    private val tags: List<String>,
    private val gtmEventTracker: GtmEventTracker,
    private val isWideScreen: Boolean = false,
    private val isHome: Boolean = false,
) : ViewDataBindingItem<CellFreeTagsBinding>() {

    override fun getLayout(): Int = R.layout.cell_free_tags

    /**
     * Any two TagItems count as the same row, so a changed tag list is diffed as a content change
     * of one row rather than a removal and an insertion.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is TagItem
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // The lists are compared by equality, so the same tags in the same order count as
        // unchanged; isWideScreen and isHome are not compared.
        return (other as? TagItem)?.tags == tags
    }

    override fun bind(binding: CellFreeTagsBinding, position: Int) {
        binding.isWideScreen = isWideScreen
        binding.isHome = isHome
        bindTags(binding.root)
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<CellFreeTagsBinding> {
        return super.createViewHolder(itemView)
    }

    /**
     * Buttons are rebuilt on every bind, so they show the tags of the item bound to the holder.
     */
    private fun bindTags(itemView: View) {
        val groupTagTitle = itemView.findViewById<Group>(R.id.group_tag_title)
        if (tags.isNotEmpty()) {
            groupTagTitle.visibility = View.VISIBLE
        } else {
            groupTagTitle.visibility = View.GONE
        }

        val containerTags = itemView.findViewById<ConstraintLayout>(R.id.container_tags)
        val flowTags = itemView.findViewById<Flow>(R.id.flow_tags)
        // Only views whose ids the Flow still references are removed, which clears the previous
        // bind's buttons and leaves the container's other children in place.
        flowTags.referencedIds.forEach { id ->
            containerTags.findViewById<View>(id)?.let { containerTags.removeView(it) }
        }
        val tagButtonViewIds = IntArray(tags.size)
        tags.forEachIndexed { index, tagName ->
            val tagButtonBinding = CellFreeTagBinding.inflate(LayoutInflater.from(itemView.context))
            val tagButton = tagButtonBinding.root as MaterialButton
            tagButton.text = tagName
            // Each button needs its own id for the Flow to reference it; with no tags the Flow is
            // given an empty array.
            tagButton.id = View.generateViewId()
            containerTags.addView(tagButton)
            tagButtonViewIds[index] = tagButton.id

            tagButton.setOnClickListener {
                if (isHome) {
                    gtmEventTracker.send(Event.HomeSearch.TagTap(tag = tagName))
                } else {
                    gtmEventTracker.send(Event.UserInteraction.Search.TagTap(tag = tagName))
                }
                FreeTagListActivity.start(it.context, tagName)
            }
        }
        flowTags.referencedIds = tagButtonViewIds
    }
}
