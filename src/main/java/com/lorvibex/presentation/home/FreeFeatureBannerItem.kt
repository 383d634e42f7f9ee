/*
 * Shows a feature banner image over a coloured background, and opens the feature list for pathname
 * when the image is tapped.
 */
package com.lorvibex.presentation.home

import com.lorvibex.R
import com.lorvibex.databinding.CellHomeFeatureBannerBinding
import com.lorvibex.library.ViewDataBindingItem
import com.lorvibex.listener.TransitionRouter
import com.xwray.groupie.Item

/**
 * Every banner passes the id 0, so any two banner items count as the same item, and
 * hasSameContentAs alone decides whether the row is rebound.
 */
class FreeFeatureBannerItem(
    private val bannerUrl: String,
    private val pathname: String,
    private val router: TransitionRouter,
    private val backgroundColor: Int,
) : ViewDataBindingItem<CellHomeFeatureBannerBinding>(0) {

    override fun getLayout(): Int = R.layout.cell_home_feature_banner

    /**
     * backgroundColor is compared too, so a change of colour alone counts as new content.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is FreeFeatureBannerItem
                && other.bannerUrl == bannerUrl
                && other.pathname == pathname
                && other.backgroundColor == backgroundColor

    override fun bind(viewHolder: CellHomeFeatureBannerBinding, position: Int) {
        viewHolder.setImageUrl(bannerUrl)
        viewHolder.image.setOnClickListener {
            router.openFeatureList(pathname)
        }
        // backgroundColor is a colour resource id, not a colour value. It is resolved through the
        // view's context before being applied.
        viewHolder.backgroundView.setBackgroundColor(
            viewHolder.backgroundView.context.getColor(backgroundColor)
        )
    }
}
