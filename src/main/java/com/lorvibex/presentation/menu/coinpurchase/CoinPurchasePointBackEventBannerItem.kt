/*
 * Binds a single non-clickable banner row whose data-binding variable receives the image URL. The
 * identity and content checks only test the type. So when a section diffs its list, any two
 * instances of this item count as the same row with the same content.
 */
package com.lorvibex.presentation.menu.coinpurchase

import com.lorvibex.R
import com.lorvibex.databinding.ListItemCoinPurchasePointBackEventBannerBinding
import com.lorvibex.library.ViewDataBindingItem
import com.xwray.groupie.Item

/**
 * コイン購入POINT BACK!欄
 */
internal class CoinPurchasePointBackEventBannerItem(
    private val bannerImageUrl: String,
) : ViewDataBindingItem<ListItemCoinPurchasePointBackEventBannerBinding>(0) {
    override fun getLayout(): Int = R.layout.list_item_coin_purchase_point_back_event_banner

    override fun hasSameContentAs(other: Item<*>): Boolean = other is CoinPurchasePointBackEventBannerItem

    override fun isClickable(): Boolean = false

    override fun isSameAs(other: Item<*>): Boolean = other is CoinPurchasePointBackEventBannerItem

    override fun bind(
        viewBinding: ListItemCoinPurchasePointBackEventBannerBinding,
        position: Int,
    ) {
        viewBinding.bannerUrl = bannerImageUrl
    }
}
