/*
 * Shows a non-clickable reward row whose medal text opens the medal reward screen. Like the banner
 * rows, any two instances compare as the same item with the same content.
 */
package com.lorvibex.presentation.menu.coinpurchase

import android.view.View
import android.widget.TextView
import com.lorvibex.R
import com.lorvibex.activity.MedalRewardActivity
import com.lorvibex.library.extension.activity
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

internal class CoinPurchaseRewardItem(
    private val gtmEventTracker: GtmEventTracker,
) : Item<GroupieViewHolder>(0) {
    override fun getLayout(): Int {
        return R.layout.list_item_coin_purchase_reward
    }

    override fun hasSameContentAs(other: Item<*>): Boolean = other is CoinPurchaseRewardItem

    override fun isClickable(): Boolean = false

    override fun isSameAs(other: Item<*>): Boolean = other is CoinPurchaseRewardItem

    override fun bind(
        viewHolder: GroupieViewHolder,
        position: Int,
    ) {
        // Each bind sets a fresh listener. A tap first sends the medal-cell analytics event, then
        // starts MedalRewardActivity from the activity found through the view's context.
        viewHolder.itemView.findViewById<TextView>(R.id.medalTextView)
            .setOnClickListener { view: View ->
                gtmEventTracker.send(Event.UserInteraction.Menu.Purchase.SpMedalCellTap())
                val context = view.context
                // The !! throws if the context yields no activity.
                val activity = context.activity!!
                MedalRewardActivity.start(activity)
            }
    }
}
