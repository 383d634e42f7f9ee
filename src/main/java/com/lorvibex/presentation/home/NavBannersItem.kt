/*
 * Home list cell with two fixed banner images; tapping either one sends its analytics event first
 * and then opens the matching screen through the router.
 */
package com.lorvibex.presentation.home

import com.lorvibex.R
import com.lorvibex.databinding.CellHomeNavBannersBinding
import com.lorvibex.library.ViewDataBindingItem
import com.lorvibex.listener.TransitionRouter
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.xwray.groupie.Item

class NavBannersItem(
    private val router: TransitionRouter,
    private val gtmEventTracker: GtmEventTracker,
) : ViewDataBindingItem<CellHomeNavBannersBinding>(0L) {
    override fun getLayout(): Int = R.layout.cell_home_nav_banners

    /**
     * NavBanners は `DiffUtil.ItemCallback.areItemsTheSame` を必ず返すので、
     * `DiffUtil.ItemCallback.areContentsTheSame` にも同じ結果を適用する
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = other is NavBannersItem
    /**
     * Any two instances count as the same item, whatever router or tracker they hold.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is NavBannersItem

    override fun bind(viewBinding: CellHomeNavBannersBinding, position: Int) {
        // Listeners are set on every bind, replacing earlier ones, so a recycled view always uses
        // this instance's router and tracker.
        with(viewBinding) {
            rankingImage.setOnClickListener {
                gtmEventTracker.send(Event.RankingImageTap())
                router.openRanking()
            }
            rewardImage.setOnClickListener {
                gtmEventTracker.send(Event.SpMedalBannerTap())
                router.openMedalReward()
            }
        }
    }
}
