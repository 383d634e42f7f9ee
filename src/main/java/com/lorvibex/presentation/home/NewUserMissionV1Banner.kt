/*
 * Home list cell showing the mission banner in a separate layout; a tap sends the new-comer
 * mission event, then runs the given action.
 */
package com.lorvibex.presentation.home

import android.widget.ImageView
import com.lorvibex.R
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class NewUserMissionV1Banner(
    private val gtmEventTracker: GtmEventTracker,
    private val missionBannerTappedAction: () -> Unit,
) : Item<GroupieViewHolder>(0L) {
    override fun getLayout(): Int = R.layout.cell_home_mission_banner_v1

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // The listener is replaced on every bind, so a recycled view runs this instance's action
        // and tracker.
        viewHolder.itemView.findViewById<ImageView>(R.id.missionBannerImage)
            .setOnClickListener {
                gtmEventTracker.send(Event.UserInteraction.Home.MissionNewComer.BannerTap())
                missionBannerTappedAction()
            }
    }

    /**
     * Any two instances count as the same item, whatever action they carry.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is NewUserMissionV1Banner
}
