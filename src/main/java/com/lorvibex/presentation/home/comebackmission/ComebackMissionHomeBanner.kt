/*
 * Places the comeback-mission banner in a Groupie list as a single item. On bind it gives the
 * compose view a click handler that first sends a banner-tap analytics event and then opens the
 * comeback mission detail screen.
 */
package com.lorvibex.presentation.home.comebackmission

import com.lorvibex.R
import com.lorvibex.databinding.CellHomeComebackMissionBannerBinding
import com.lorvibex.library.ViewDataBindingItem
import com.lorvibex.listener.TransitionRouter
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.xwray.groupie.Item

internal class ComebackMissionHomeBanner(
    private val router: TransitionRouter,
    private val gtmEventTransient: GtmEventTracker
) : ViewDataBindingItem<CellHomeComebackMissionBannerBinding>(0L) {

    override fun getLayout(): Int = R.layout.cell_home_comeback_mission_banner

    /**
     * Any two banners count as the same content, so the list treats a new instance as unchanged.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is ComebackMissionHomeBanner

    override fun bind(viewBinding: CellHomeComebackMissionBannerBinding, position: Int) {
        // The handler is assigned again on every bind. This replaces whatever handler a recycled
        // view still held.
        viewBinding.comebackMissionBannerComposeView.onClicked = {
            gtmEventTransient.send(Event.ComebackMission.HomeBannerTap())
            router.openComebackMissionDetail()
        }
    }
}
