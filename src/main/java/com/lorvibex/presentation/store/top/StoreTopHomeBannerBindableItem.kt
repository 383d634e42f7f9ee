/*
 * Shows one home banner image as a clickable list row. Every instance passes id 0, so row identity
 * rests on isSameAs matching banner names, and hasSameContentAs compares whole banners to decide
 * on rebinding.
 */
package com.lorvibex.presentation.store.top

import com.lorvibex.R
import com.lorvibex.data.entity.store.StoreHomeBannersEntity
import com.lorvibex.databinding.ListItemStoreTopHomeBannerBinding
import com.lorvibex.library.ViewDataBindingItem
import com.xwray.groupie.Item

internal class StoreTopHomeBannerBindableItem(
    val banner: StoreHomeBannersEntity,
) : ViewDataBindingItem<ListItemStoreTopHomeBannerBinding>(0) {

    override fun isClickable() = true

    override fun getLayout() = R.layout.list_item_store_top_home_banner

    override fun hasSameContentAs(other: Item<*>) =
        other is StoreTopHomeBannerBindableItem &&
            banner == other.banner

    override fun isSameAs(other: Item<*>) =
        other is StoreTopHomeBannerBindableItem &&
            banner.name == other.banner.name

    override fun bind(viewBinding: ListItemStoreTopHomeBannerBinding, position: Int) {
        // Only the image URL is set. No click callback is attached here, so taps reach only the
        // adapter's listener.
        viewBinding.storeHomeBannerComposeView.imageUrl = banner.imageUrl
    }
}
