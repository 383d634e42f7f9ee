/*
 * Shows a first-coin-purchase promotion as a fixed-id top banner cell. Binding sets the event's
 * banner image. A tap opens coin purchase and then sends a tap event built from the promotion's
 * name and tracking id and the banner file name.
 */
package com.lorvibex.presentation.home

import com.lorvibex.R
import com.lorvibex.databinding.CellHomeTopBannerBinding
import com.lorvibex.domain.model.PromotionFirstCoinPurchaseEvent
import com.lorvibex.library.ViewDataBindingItem
import com.xwray.groupie.Item

class EventBanner(
    private val event: PromotionFirstCoinPurchaseEvent,
    private val router: com.lorvibex.listener.TransitionRouter,
    private val gtmEventTracker: com.lorvibex.utils.analytics.GtmEventTracker,
) : ViewDataBindingItem<CellHomeTopBannerBinding>(0L) {

    override fun getLayout(): Int {
        return R.layout.cell_home_top_banner
    }

    /**
     * Content is the same only when the promotion event is equal, so a new event with a different
     * image rebinds the banner.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is EventBanner && other.event == event
    }

    override fun bind(viewBinding: CellHomeTopBannerBinding, position: Int) {
        viewBinding.imageUrl = event.homeTopBannerImageUrl
        viewBinding.image.setOnClickListener {
            // Navigation runs before tracking, so the purchase screen opens even while the
            // analytics event is still being built.
            router.openCoinPurchase()
            gtmEventTracker.send(
                com.lorvibex.utils.analytics.Event.HomePromotionFirstCoinPurchaseEventBannerTap(
                    name = event.name,
                    trackingId = event.trackingId,
                    imageName = event.homeTopBannerImageUrl
                        .split('/')
                        .lastOrNull()
                        .orEmpty(),
                )
            )
        }
    }
}
