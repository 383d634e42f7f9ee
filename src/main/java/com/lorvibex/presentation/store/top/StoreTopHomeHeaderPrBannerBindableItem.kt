/*
 * Shows a header PR banner as a clickable row whose compose view reports taps through onClick with
 * the bound banner. All instances pass id 0, so isSameAs matches on trackingId. A banner with the
 * same trackingId but changed fields is handled as the same row with new content.
 */
package com.lorvibex.presentation.store.top

import com.lorvibex.R
import com.lorvibex.databinding.ListItemStoreHeaderPrBannerBinding
import com.lorvibex.library.ViewDataBindingItem
import com.xwray.groupie.Item

class StoreTopHomeHeaderPrBannerBindableItem(
    val banner: StorePrBanner,
    val onClick: (banner: StorePrBanner) -> Unit,
) : ViewDataBindingItem<ListItemStoreHeaderPrBannerBinding>(0) {

    override fun isClickable() = true

    override fun getLayout() = R.layout.list_item_store_header_pr_banner

    override fun hasSameContentAs(other: Item<*>) =
        other is StoreTopHomeHeaderPrBannerBindableItem &&
            banner == other.banner

    override fun isSameAs(other: Item<*>) =
        other is StoreTopHomeHeaderPrBannerBindableItem &&
            banner.trackingId == other.banner.trackingId


    override fun bind(viewBinding: ListItemStoreHeaderPrBannerBinding, position: Int) {
        with(viewBinding) {
            storeHomeHeaderPrBannerComposeView.apply {
                imageUrl = banner.imageUrl
                // The callback is replaced on every bind, so a recycled view always reports the
                // banner of the item bound to it last.
                onClicked = {
                    onClick(banner)
                }
            }
        }
    }
}
