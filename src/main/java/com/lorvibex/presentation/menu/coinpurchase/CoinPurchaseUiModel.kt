/*
 * Holds the display values for one purchasable coin product and picks its row background from the
 * product's flags.
 */
package com.lorvibex.presentation.menu.coinpurchase

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.lorvibex.R

data class CoinPurchaseUiModel(
    val credit: String,
    val note: String,
    val price: String,
    val productId: String,
    val isFirstTimeOnly: Boolean,
    val pointBackEventPoint: Int = 0,
) {
    @ColorInt
    fun backgroundColor(context: Context): Int {
        // Point-back takes priority over first-time-only. For example, pointBackEventPoint 5 with
        // isFirstTimeOnly true still gives the point-back color, while 0 or less falls through to
        // the next case.
        val colorId = when {
            0 < pointBackEventPoint -> R.color.bg_item_point_back_event
            isFirstTimeOnly -> R.color.bg_item_first_time_only
            else -> R.color.purchase_background
        }
        return ContextCompat.getColor(context, colorId)
    }
}
