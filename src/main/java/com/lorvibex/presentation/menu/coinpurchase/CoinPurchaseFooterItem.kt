/*
 * Footer row of the coin purchase list with two notice links and a retry button. Clicks are wired
 * once in createViewHolder rather than in bind, because nothing in them depends on position or
 * item data. Each link first sets an analytics module on the shared GtmScreenTracker and then
 * opens a WebViewActivity with a localized title and the page title shown. Retry only calls back
 * to the code that built the footer.
 */
package com.lorvibex.presentation.menu.coinpurchase

import android.view.View
import com.lorvibex.R
import com.lorvibex.activity.WebViewActivity
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Module
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

internal class CoinPurchaseFooterItem(
    private val gtmScreenTracker: GtmScreenTracker,
    private val onRetryPurchaseButtonClicked: () -> Unit
): Item<GroupieViewHolder>(0) {

    override fun getLayout() = R.layout.cell_coin_purchase_footer
    override fun isClickable() = false

    /**
     * Any footer matches any other, so a rebuilt list keeps the existing footer row instead of
     * removing and reinserting it.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is CoinPurchaseFooterItem
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // do nothing
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder {
        itemView.findViewById<View>(R.id.btn_fund_settlement_act_link)
            .setOnClickListener {
                // The module is set before start so it is already in place when the web view
                // screen opens.
                gtmScreenTracker.setModule(Module.PaymentService)
                WebViewActivity.start(
                    context = it.context,
                    title = it.context.getString(R.string.menu_settings_fund_settlement_act),
                    url = "https://static.app.example/api/v1/home/fund_settlement.html",
                    shouldShowWebTitle = true
                )
            }
        itemView.findViewById<View>(R.id.btn_specified_commercial_transactions_act_link)
            .setOnClickListener {
                gtmScreenTracker.setModule(Module.SpecifiedCommercialTransaction)
                WebViewActivity.start(
                    context = it.context,
                    title = it.context.getString(R.string.menu_settings_terms_specified_commercial_transactions_act),
                    url = "https://static.app.example/api/v1/home/company.html",
                    shouldShowWebTitle = true
                )
            }
        itemView.findViewById<View>(R.id.btn_retry_purchase)
            .setOnClickListener {
                onRetryPurchaseButtonClicked.invoke()
            }
        return super.createViewHolder(itemView)
    }
}
