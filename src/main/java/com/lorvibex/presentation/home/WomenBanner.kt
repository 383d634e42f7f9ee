/*
 * A home-screen banner item. Its image is chosen by a remote-config value, and a tap logs an event
 * and routes to the genre job-category screen.
 */
package com.lorvibex.presentation.home

import android.widget.ImageView
import com.lorvibex.R
import com.lorvibex.domain.repository.RemoteConfigRepository
import com.lorvibex.listener.TransitionRouter
import com.lorvibex.utils.analytics.GtmEventTracker
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class WomenBanner(
    private val router: TransitionRouter,
    private val gtmEventTracker: GtmEventTracker,
    private val remoteConfigRepository: RemoteConfigRepository,
) : Item<GroupieViewHolder>(defaultId.toLong()) {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) = viewHolder.itemView.run {
        val image = findViewById<ImageView>(R.id.image)
        // Each known value picks a drawable. Any other value sets no image, so the ImageView keeps
        // what it already holds.
        when (remoteConfigRepository.bannerType()) {
            "blue" -> {
                image.setImageResource(R.drawable.woman_feature_banner_blue)
            }

            "pink" -> {
                image.setImageResource(R.drawable.woman_feature_banner_pink)
            }

            "pink_without_notice" -> {
                image.setImageResource(R.drawable.woman_feature_banner)
            }

            else -> Unit
        }
        image.setOnClickListener {
            // This event is logged on every tap, before routing.
            gtmEventTracker.selectHomeWomenBanner()
            // The job-category event with id 2 is logged only when navigateIfNeeded runs this
            // callback.
            router.navigateIfNeeded(GenreJobCategoryTransition) {
                gtmEventTracker.selectJobCategory(categoryId = 2)
            }
        }
    }

    /**
     * Content equality ignores the repository, so a new instance never triggers a rebind. A
     * changed bannerType shows only after a full bind.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = other is WomenBanner

    override fun getLayout(): Int {
        return R.layout.cell_home_woman_banner
    }

    companion object {
        private const val defaultId = 0
    }
}
