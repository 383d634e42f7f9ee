/*
 * Wraps an optional top promotion banner entity as one Groupie row that shows the banner image.
 * Tapping the image opens the entity's url through the router and then sends a banner-tap
 * analytics event carrying its tracking id. makeList is the intended entry point: it returns a
 * one-element list for a non-null entity and an empty list for null, so callers can add the result
 * to a section without checking for null.
 */
package com.lorvibex.presentation.home

import com.lorvibex.R
import com.lorvibex.data.entity.v2.TopPromotionBannerEntity
import com.lorvibex.databinding.CellHomeTopBannerBinding
import com.lorvibex.library.ViewDataBindingItem
import com.lorvibex.listener.TransitionRouter
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.xwray.groupie.Item

class PromotionBanner(
    private val entity: TopPromotionBannerEntity?,
    private val router: TransitionRouter,
    private val gtmEventTracker: GtmEventTracker,
) : ViewDataBindingItem<CellHomeTopBannerBinding>(
    id = 0L
) {
    companion object {
        fun makeList(
            entity: TopPromotionBannerEntity?,
            router: TransitionRouter,
            gtmEventTracker: GtmEventTracker,
        ) = if(entity != null) {
            listOf(PromotionBanner(
                entity = entity,
                router = router,
                gtmEventTracker = gtmEventTracker,
            ))
        } else {
            emptyList()
        }
    }

    override fun getLayout(): Int = R.layout.cell_home_top_banner

    /**
     * Rows count as unchanged when their entities are equal.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is PromotionBanner && other.entity == this.entity

    override fun bind(
        viewBinding: CellHomeTopBannerBinding,
        position: Int
    ) {
        viewBinding.imageUrl = entity?.imageUrl

        // With a null entity no click listener is set. The check also lets the lambda use entity's
        // fields directly through a smart cast.
        if(entity != null) {
            viewBinding.image.setOnClickListener {
                router.openUrl(entity.url)
                gtmEventTracker.send(
                    Event.UserInteraction.Home.TopPr.BannerTap(
                        bannerId = entity.trackingId,
                    ))
            }
        }
    }
}
