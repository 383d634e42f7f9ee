/*
 * Shows a middle PR banner as a clickable row whose compose view reports taps through onClick with
 * the bound banner. Every instance passes id 0, so isSameAs matches on trackingId. A banner with
 * an unchanged trackingId but other changes is diffed as the same row and rebound.
 */
package com.lorvibex.presentation.store.top

import com.lorvibex.R
import com.lorvibex.databinding.ListItemStoreMiddlePrBannerBinding
import com.lorvibex.library.ViewDataBindingItem
import com.xwray.groupie.Item

class StoreTopHomeMiddlePrBannerBindableItem(
    val banner: StorePrBanner,
    val onClick: (banner: StorePrBanner) -> Unit,
) : ViewDataBindingItem<ListItemStoreMiddlePrBannerBinding>(0) {

    override fun isClickable() = true

    override fun getLayout() = R.layout.list_item_store_middle_pr_banner

    override fun hasSameContentAs(other: Item<*>) =
        other is StoreTopHomeMiddlePrBannerBindableItem &&
            banner == other.banner

    override fun isSameAs(other: Item<*>) =
        other is StoreTopHomeMiddlePrBannerBindableItem &&
            banner.trackingId == other.banner.trackingId


    override fun bind(viewBinding: ListItemStoreMiddlePrBannerBinding, position: Int) {
        with(viewBinding) {
            storeHomeMiddlePrBannerComposeView.apply {
                imageUrl = banner.imageUrl
                // The callback is reassigned on each bind, so a recycled view never keeps the
                // banner of an earlier item.
                onClicked = {
                    onClick(banner)
                }
            }
        }
    }
}
