/*
 * Banner row for the coin purchase list whose layout needs no data.
 */
package com.lorvibex.presentation.menu.coinpurchase

import com.lorvibex.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * The fixed id 0 and the type-only checks in isSameAs and hasSameContentAs make any two banners
 * equal for diffing, so a rebuilt list never rebinds it, and bind stays empty.
 */
internal class CoinPurchaseFirstTimeOnlyBannerItem: Item<GroupieViewHolder>(0) {

    override fun getLayout() = R.layout.cell_coin_purchase_first_time_only_banner
    override fun isClickable() = false

    override fun isSameAs(other: Item<*>): Boolean {
        return other is CoinPurchaseFirstTimeOnlyBannerItem
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is CoinPurchaseFirstTimeOnlyBannerItem
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // do nothing
    }
}
