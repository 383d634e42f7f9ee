/*
 * Lists the analytics calls the app makes into Repro, so callers such as ReproScreenTracker depend
 * on this interface while ReproEventTrackerImpl does the SDK work.
 */
package com.lorvibex.utils.repro

import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookTrackingInfo

interface ReproEventTracking {
    fun track2(event: ReproEvents, map: Map<String, Any>?)
    fun trackSearch(searchString: String)
    fun trackPurchase(event: ReproPurchaseEvent)
    fun trackStoreViewerScreen(bookInfo: PurchasedStoreBookTrackingInfo)
    fun trackFreemiumComplete(revenueModelType: RevenueModelType)
    fun trackCompleteRegistration()
    fun trackStoreViewerEndReading(bookInfo: PurchasedStoreBookTrackingInfo)
}
