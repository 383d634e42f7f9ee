/*
 * Implements UserPropertyManager by writing each value as a Firebase Analytics user property under
 * a fixed name. Enum statuses are sent as their value field. Counts and flags are sent as decimal
 * or "true"/"false" strings, because setUserProperty takes only strings. Each call replaces the
 * earlier value for that property name, so the calls can come in any order.
 */
package com.lorvibex.firebase

import com.google.firebase.analytics.FirebaseAnalytics
import com.lorvibex.userproperty.UserPropertyManager
import com.lorvibex.userproperty.enum_.CoinPurchaseStatus
import com.lorvibex.userproperty.enum_.MemberStatus
import javax.inject.Inject

/**
 * FirebaseAnalytics is injected by Hilt, and UserPropertyModule binds this class to the interface.
 */
class UserPropertyManagerImpl @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
) : UserPropertyManager {

    override fun sendInstallMonth(installMonth: String) {
        firebaseAnalytics.setUserProperty("install_month", installMonth)
    }

    override fun sendMembershipStatus(status: MemberStatus) {
        firebaseAnalytics.setUserProperty("membership_status", status.value)
    }

    /**
     * The key names mix snake_case and camelCase. Renaming a key starts a new property rather than
     * renaming the old one.
     */
    override fun sendPointCount(pointCount: Int) {
        firebaseAnalytics.setUserProperty("point", pointCount.toString())
    }

    override fun sendCoinCount(coinCount: Int) {
        firebaseAnalytics.setUserProperty("coin", coinCount.toString())
    }

    override fun sendCoinPurchaseStatus(status: CoinPurchaseStatus) {
        firebaseAnalytics.setUserProperty("coinPurchase_status", status.value)
    }

    override fun sendFreeMedalCount(freeMedalCount: Int) {
        firebaseAnalytics.setUserProperty("freeMedal", freeMedalCount.toString())
    }

    override fun sendSpMedalCount(spMedalCount: Int) {
        firebaseAnalytics.setUserProperty("spMedal", spMedalCount.toString())
    }

    override fun sendSavingTimeItemCount(savingTimeItemCount: Int) {
        firebaseAnalytics.setUserProperty("timeSavingItem", savingTimeItemCount.toString())
    }

    override fun sendPremiumTicketCount(premiumTicketCount: Int) {
        firebaseAnalytics.setUserProperty("premiumTicket", premiumTicketCount.toString())
    }

    override fun sendCanScheduleExactAlarms(canScheduleExactAlarms: Boolean) {
        firebaseAnalytics.setUserProperty("can_skd_exact_alarms", canScheduleExactAlarms.toString())
    }
}
