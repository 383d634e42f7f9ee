/*
 * Home list cell with six navigation images, each of which sends an analytics event and opens a
 * screen through the router when tapped. The click listeners are attached once, in
 * `createViewHolder`, so they capture the router and trackers of the instance that created the
 * view holder. Because every instance counts as the same item with the same content, later
 * instances never need to rebind them.
 */
package com.lorvibex.presentation.home

import android.view.View
import android.widget.ImageView
import com.lorvibex.R
import com.lorvibex.listener.TransitionRouter
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Module
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class NavCarouselBanner(
    private val router: TransitionRouter,
    private val gtmScreenTracker: GtmScreenTracker,
    private val gtmEventTracker: GtmEventTracker,
) : Item<GroupieViewHolder>(0L) {
    override fun getLayout(): Int = R.layout.cell_home_nav_carousel_banner

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // 何もしない。クリック処理はcreateViewHolderで設定している
    }

    /**
     * NavCarouselBanner は `DiffUtil.ItemCallback.areItemsTheSame` を必ず返すので、
     * `DiffUtil.ItemCallback.areContentsTheSame` にも同じ結果を適用する
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = other is NavCarouselBanner
    /**
     * Any two instances are treated as one item, so diffing keeps the existing view and its
     * listeners.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is NavCarouselBanner

    override fun createViewHolder(itemView: View): GroupieViewHolder {
        with(itemView) {
            findViewById<ImageView>(R.id.freeComicsImage).setOnClickListener {
                gtmEventTracker.send(Event.FreeUntilCompletion.ImageTap())
                router.openFreeComics()
            }
            findViewById<ImageView>(R.id.todaysUpdatedImage).setOnClickListener {
                gtmEventTracker.send(Event.TodaysUpdatedMangaList.ImageTap())
                router.openTodaysUpdatedComics()
            }
            findViewById<ImageView>(R.id.storeImage).setOnClickListener {
                // The module is set before the event is sent. Only the store, medal-comics and
                // waiting-free taps set a module.
                gtmScreenTracker.setModule(Module.NavBannerStore)
                gtmEventTracker.send(Event.StoreBook.ImageTap())
                router.openStoreTop()
            }
            findViewById<ImageView>(R.id.bonusMedalImage).setOnClickListener {
                gtmEventTracker.send(Event.BonusMedal.HomeBannerImageTap())
                router.openBonusMedal()
            }
            findViewById<ImageView>(R.id.medalComicsImage).setOnClickListener {
                gtmScreenTracker.setModule(Module.NavBannerMedal)
                gtmEventTracker.send(Event.FreeMangaList.ImageTap())
                router.openMedalComics()
            }
            findViewById<ImageView>(R.id.waitingFreeImage).setOnClickListener {
                gtmScreenTracker.setModule(Module.NavBannerTicket)
                gtmEventTracker.send(Event.WaitingFreeMangaList.ImageTap())
                router.openWaitingFreeBookTitles()
            }
        }
        // Groupie then builds the view holder from the view whose listeners were just attached.
        return super.createViewHolder(itemView)
    }
}
