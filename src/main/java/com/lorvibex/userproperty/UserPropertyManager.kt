/*
 * Declares one send method per user property, covering currency and item counts, membership,
 * purchase status and exact-alarm permission, and leaves delivery to implementations.
 */
package com.lorvibex.userproperty

import com.lorvibex.userproperty.enum_.CoinPurchaseStatus
import com.lorvibex.userproperty.enum_.MemberStatus

interface UserPropertyManager {
    fun sendSpMedalCount(spMedalCount: Int)
    fun sendFreeMedalCount(freeMedalCount: Int)
    fun sendCoinCount(coinCount: Int)
    fun sendPointCount(pointCount: Int)
    fun sendSavingTimeItemCount(savingTimeItemCount: Int)
    fun sendPremiumTicketCount(premiumTicketCount: Int)
    fun sendMembershipStatus(membershipStatus: MemberStatus)
    fun sendCoinPurchaseStatus(coinPurchaseStatus: CoinPurchaseStatus)
    /**
     * Takes a full ISO local date string, even though the property it sends is a month.
     */
    fun sendInstallMonth(isoLocalDate: String)
    fun sendCanScheduleExactAlarms(canScheduleExactAlarms: Boolean)
}
