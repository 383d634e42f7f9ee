/*
 * Groupie list item that shows the home bonus medal banner. Binding sets a click listener that
 * sends the tracker's medal banner event and then calls the router's bonusMedal transition.
 */
package com.lorvibex.presentation.home

import android.widget.ImageView
import com.lorvibex.R
import com.lorvibex.listener.TransitionRouter
import com.lorvibex.utils.analytics.GtmEventTracker
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class BonusMedalBanner(
    private val router: TransitionRouter,
    private val gtmEventTracker: GtmEventTracker,
) : Item<GroupieViewHolder>(0) {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val banner = viewHolder.itemView.findViewById<ImageView>(R.id.image)
        banner.setOnClickListener {
            gtmEventTracker.sendMedalBanner()
            router.bonusMedal()
        }
    }

    override fun getLayout(): Int = R.layout.cell_home_bonus_medal_banner

    /**
     * Any other instance counts as the same item, whatever its dependencies.
     */
    override fun isSameAs(other: Item<*>): Boolean = (other is BonusMedalBanner)
}
