/*
 * Home list cell showing the new-user mission banner; a tap sends the banner's analytics event,
 * then runs the given action.
 */
package com.lorvibex.presentation.home

import android.widget.ImageView
import com.lorvibex.R
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class NewUserMissionBanner(
    private val gtmEventTracker: GtmEventTracker,
    private val missionBannerTappedAction: () -> Unit,
) : Item<GroupieViewHolder>(0L) {
    override fun getLayout(): Int = R.layout.cell_home_new_user_mission_banner
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // The listener is replaced on every bind, so a recycled view runs this instance's action.
        viewHolder.itemView.findViewById<ImageView>(R.id.missionBannerImage)
            .setOnClickListener {
                gtmEventTracker.send(Event.NewUserMission.HomeBannerTap())
                missionBannerTappedAction.invoke()
            }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Any two instances count as the same item, whatever action they carry.
        return other is NewUserMissionBanner
    }
}
