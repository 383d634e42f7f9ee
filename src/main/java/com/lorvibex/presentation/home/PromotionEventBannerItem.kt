/*
 * A data-bound row that shows an event banner image from a url and passes a tap to a callback
 * supplied by the caller, handing it the image view's Context, so the item itself decides no
 * navigation.
 */
package com.lorvibex.presentation.home

import android.content.Context
import com.lorvibex.R
import com.lorvibex.databinding.CellHomeFeatureBannerBinding
import com.lorvibex.library.ViewDataBindingItem
import com.xwray.groupie.Item

class PromotionEventBannerItem(
    private val bannerUrl: String,
    private val onClick: (context: Context) -> Unit,
) : ViewDataBindingItem<CellHomeFeatureBannerBinding>(
    id = 0L
) {
    override fun getLayout(): Int = R.layout.cell_home_feature_banner

    /**
     * Content is compared only by bannerUrl, so a different onClick with the same url counts as
     * unchanged.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is PromotionEventBannerItem && other.bannerUrl == bannerUrl

    override fun bind(
        viewHolder: CellHomeFeatureBannerBinding,
        position: Int
    ) {
        viewHolder.imageUrl = bannerUrl
        viewHolder.image.setOnClickListener {
            onClick(viewHolder.image.context)
        }
        viewHolder.backgroundView.also {
            // The background colour is set again on every bind from the view's own context.
            it.setBackgroundColor(it.context.getColor(R.color.background))
        }
    }
}
