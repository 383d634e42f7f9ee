/*
 * Sends app analytics to the Repro SDK: each method logs its own name through Timber, builds the
 * event's properties and calls the matching Repro API. Named custom events all pass through
 * track2, which the purchase, store-viewer, end-reading and freemium methods reuse, while
 * bookInfoToMap builds the shared book properties.
 */
package com.lorvibex.utils.repro

import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookTrackingInfo
import io.repro.android.Repro
import io.repro.android.tracking.PurchaseProperties
import io.repro.android.tracking.SearchProperties
import io.repro.android.tracking.ViewContentProperties
import javax.inject.Inject
import timber.log.Timber

class ReproEventTrackerImpl @Inject constructor() : ReproEventTracking {
    override fun trackSearch(searchString: String) {
        Timber.tag("Repro").i("trackSearch")
        val props = SearchProperties()
        props.searchString = searchString
        Repro.trackSearch(props)
    }

    override fun trackStoreViewerEndReading(
        bookInfo: PurchasedStoreBookTrackingInfo,
    ) {
        Timber.tag("Repro").i("trackStoreViewerEndReading")
        track2(ReproEvents.COMPLETE_READ_BOOK, bookInfoToMap(bookInfo))
    }

    override fun trackPurchase(event: ReproPurchaseEvent) {
        Timber.tag("Repro").i("trackPurchase")
        Repro.trackPurchase(event.productId, event.amount, event.currency, PurchaseProperties())
        // A purchase is reported twice: once as Repro's standard purchase and once as a custom
        // event whose value is the amount as text, so 120.0 is sent as "120.0".
        track2(event.eventType, mapOf("currency" to event.currency, "value" to "${event.amount}"))
    }

    override fun trackStoreViewerScreen(
        bookInfo: PurchasedStoreBookTrackingInfo,
    ) {
        Timber.tag("Repro").i("trackStoreViewerScreen")
        val params = bookInfoToMap(bookInfo)
        // track2 runs before the remove below, so the custom event still carries contentID, while
        // the view-content extras keep only the other four keys.
        track2(ReproEvents.SCREEN_STORE_VIEWER, params)
        // contentID は ID として渡し、残りを extras として送る
        val contentId = params.remove("contentID") as String
        val props = ViewContentProperties()
        props.extras = params
        Repro.trackViewContent(
            contentId,
            props
        )
    }

    /**
     * linkedMapOf gives a mutable, insertion-ordered map, which the remove in
     * trackStoreViewerScreen needs; status is "有料" only when coinCount is above zero, so 0 coins
     * gives "無料".
     */
    private fun bookInfoToMap(bookInfo: PurchasedStoreBookTrackingInfo) = linkedMapOf<String, Any>(
        "contentID" to bookInfo.mddcId,
        "contentName" to bookInfo.title,
        "authorName" to bookInfo.authorName,
        "coinvalue" to bookInfo.coinCount.toString(),
        "status" to if (bookInfo.coinCount > 0) "有料" else "無料",
    )

    override fun track2(
        event: ReproEvents,
        map: Map<String, Any>?,
    ) {
        Timber.tag("Repro").i("track(${event.label})")
        // A null map sends the event with no properties; ReproScreenTracker always calls it this
        // way.
        if (map != null) {
            Repro.track(event.label, map)
        } else {
            Repro.track(event.label)
        }
    }

    override fun trackFreemiumComplete(revenueModelType: RevenueModelType) {
        // The when has no else branch, so a new RevenueModelType value needs a label here before
        // this compiles.
        track2(
            ReproEvents.COMPLETE_READ_FREEMIUM_COMIC,
            mapOf(
                "配信モデル" to when(revenueModelType) {
                    RevenueModelType.SELL -> "話売り"
                    RevenueModelType.TICKET -> "チケット"
                    RevenueModelType.MEDAL -> "メダル"
                },
            ),
        )
    }

    override fun trackCompleteRegistration() {
        Timber.tag("Repro").i("trackCompleteRegistration")
        // Sent with null properties, so the registration event carries no extra data.
        Repro.trackCompleteRegistration(null)
    }
}
