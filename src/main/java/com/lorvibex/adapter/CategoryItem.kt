/*
 * Supplies the single category grid cell for a Groupie list. The item picks a wide or portrait
 * layout, and on bind it wires six category images to CategoryClickListener with indexes 0 to 5.
 * Each click maps its index to a CategoryType, sends a tap event through the item's tracker and
 * opens the tag list screen for that type.
 */
package com.lorvibex.adapter

import android.view.View
import android.widget.ImageView
import com.lorvibex.R
import com.lorvibex.presentation.free.search.FreeTagListActivity
import com.lorvibex.presentation.free.search.top.CategoryType
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

internal class CategoryItem(
    val gtmEventTracker: GtmEventTracker,
    val wideScreen: Boolean,
) : Item<GroupieViewHolder>(DEFAULT_ID.toLong()) {

    companion object {
        /**
         * Every instance shares this id, so Groupie treats all CategoryItems as one stable item.
         */
        private const val DEFAULT_ID = 0
    }

    /**
     * Binding again replaces earlier listeners. Each index must match the CategoryType order in
     * CategoryClickListener; for example, index 3 maps to WOMAN.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.run {
            findViewById<ImageView>(R.id.royal_image).setOnClickListener(CategoryClickListener(this@CategoryItem, 0))
            findViewById<ImageView>(R.id.holler_image).setOnClickListener(CategoryClickListener(this@CategoryItem, 1))
            findViewById<ImageView>(R.id.appeal_image).setOnClickListener(CategoryClickListener(this@CategoryItem, 2))
            findViewById<ImageView>(R.id.woman_image).setOnClickListener(CategoryClickListener(this@CategoryItem, 3))
            findViewById<ImageView>(R.id.different_world_image).setOnClickListener(CategoryClickListener(this@CategoryItem, 4))
            findViewById<ImageView>(R.id.mount_image).setOnClickListener(CategoryClickListener(this@CategoryItem, 5))
        }
    }

    override fun getLayout(): Int {
        return if (wideScreen) {
            R.layout.cell_category_search_wide_screen
        } else {
            R.layout.cell_category_search_portrait
        }
    }

    /**
     * Any other CategoryItem counts as the same item, and hasSameContentAs gives the same answer.
     * A Section update with a new instance therefore does not rebind the cell, even when
     * wideScreen differs.
     */
    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean {
        return other is CategoryItem
    }

    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean {
        return other is CategoryItem
    }
}

/** Click on the category image at [index] (0 to 5 in the order bound above): tracks it and opens the category's tag list. */
internal class CategoryClickListener(private val item: CategoryItem, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // The index must be 0 to 5; any other value makes this list lookup throw
        // IndexOutOfBoundsException.
        val type = listOf(CategoryType.ROYAL_POPULAR, CategoryType.HOLLER_PSYCHOPATH, CategoryType.SEX_APPEAL, CategoryType.WOMAN, CategoryType.DIFFERENT_WORLD, CategoryType.QUAGMIRE_MOUNT)[index]
        item.gtmEventTracker.send(Event.SearchTop.CategoryImageTap(category = type.title))
        FreeTagListActivity.start(v.context, tagName = type.tagName, title = type.title)
    }
}
