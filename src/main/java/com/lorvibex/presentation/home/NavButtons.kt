/*
 * Shows the home screen's row of four navigation buttons as a Groupie item. Each button asks the
 * router to open the gallery if needed, then selects a tab on it. A badge on the up button follows
 * showBadge. The id is fixed and isSameAs accepts any NavButtons, so a new instance replaces the
 * old row in place. getChangePayload lets a change to the badge alone rebind just that view.
 */
package com.lorvibex.presentation.home

import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.lorvibex.R
import com.lorvibex.listener.TransitionRouter
import com.lorvibex.utils.analytics.GtmEventTracker
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

internal class NavButtons(
    private val router: TransitionRouter,
    private val gtmEventTracker: GtmEventTracker,
    private val showBadge: Boolean,
) : Item<GroupieViewHolder>(defaultId.toLong()) {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) = viewHolder.itemView.run {
        val badgeImage = findViewById<ImageView>(R.id.badge_image)
        findViewById<Button>(R.id.nav_up_button).setOnClickListener {
            router.navigateIfNeeded(GalleryTransition) { gallery ->
                gallery.selectWeb()
                gallery.selectUpNav()
            }
            // This hides the badge on this view only and leaves showBadge unchanged, so the next
            // full or payload bind sets it from showBadge again.
            badgeImage.visibility = View.GONE
        }
        badgeImage.visibility = if (showBadge) View.VISIBLE else View.GONE
        findViewById<Button>(R.id.nav_free_button).setOnClickListener {
            router.navigateIfNeeded(GalleryTransition) { gallery -> gallery.selectFree() }
        }
        findViewById<Button>(R.id.nav_original_button).setOnClickListener {
            router.navigateIfNeeded(GalleryTransition) { gallery -> gallery.selectOriginal() }
        }
        findViewById<Button>(R.id.nav_store_button).setOnClickListener {
            router.navigateIfNeeded(GalleryTransition) { gallery -> gallery.selectStore() }
        }
    }

    /**
     * A non-empty payload updates only the badge and keeps the listeners from the last full bind.
     * An empty payload goes through super, which calls the two-argument bind.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            // A payload means only the badge visibility changed
            viewHolder.itemView
                .findViewById<View>(R.id.badge_image)
                .visibility = if (showBadge) View.VISIBLE else View.GONE
            return
        }
        super.bind(viewHolder, position, payloads)
    }

    override fun getChangePayload(newItem: Item<*>): Any? = when {
        newItem !is NavButtons -> null
        // The payload is true only when the badge flag differs.
        showBadge != newItem.showBadge -> true
        else -> null
    }

    override fun isSameAs(other: Item<*>): Boolean = when {
        other !is NavButtons -> false
        else -> true
    }

    override fun getLayout(): Int = R.layout.cell_home_nav_buttons
    /**
     * The row itself takes no clicks; only its buttons do.
     */
    override fun isClickable(): Boolean = false

    companion object {
        private const val defaultId = 0
    }
}
