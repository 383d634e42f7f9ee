/*
 * Opens an offerwall, or cancels a pending open. The Factory builds one helper per activity and
 * user ID.
 */
package com.lorvibex.ads.tapjoy

import androidx.appcompat.app.AppCompatActivity

interface OfferwallHelper {
    fun openOfferwall()
    fun cancelOpenOfferWall()
    interface Factory {
        fun create(activity: AppCompatActivity, userId: String): OfferwallHelper
    }
}
