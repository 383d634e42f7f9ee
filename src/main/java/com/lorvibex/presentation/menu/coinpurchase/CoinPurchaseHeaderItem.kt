/*
 * Header row that shows a coin credit string exactly as it is given, with no formatting.
 */
package com.lorvibex.presentation.menu.coinpurchase

import android.widget.TextView
import com.lorvibex.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

internal class CoinPurchaseHeaderItem(
    private val coinCredit: String
) : Item<GroupieViewHolder>(coinCredit.hashCode().toLong()) {

    override fun getLayout() = R.layout.cell_coin_purchase_header
    override fun isClickable() = false

    override fun isSameAs(other: Item<*>): Boolean {
        return other is CoinPurchaseHeaderItem && other.coinCredit == coinCredit
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView
            .findViewById<TextView>(R.id.cell_coin_credit)
            .text = coinCredit
    }
}
