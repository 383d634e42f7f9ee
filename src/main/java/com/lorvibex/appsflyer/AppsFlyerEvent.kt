/*
 * Defines each analytics event as a fixed AppsFlyer name plus a parameter map handed to the SDK.
 * The summary events (AppOpen, Reading, Purchase, CoinAndPointUse) keep their data in properties
 * and leave the map empty. The detailed first-time and normal events build their maps through two
 * private helpers, so every event of one family sends the same parameter keys. Standard AppsFlyer
 * event names and parameter keys are used where the SDK defines them, and plain strings elsewhere.
 */
package com.lorvibex.appsflyer

import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType

/**
 * The events the app reports to AppsFlyer: [name] is the AppsFlyer event name, [values] its
 * parameters. AppOpen, Reading, Purchase and CoinAndPointUse are expanded by
 * AppsFlyerEventTrackerWrapper into the first-time / normal events below before sending.
 */
sealed class AppsFlyerEvent(val name: String, val values: Map<String, Any> = emptyMap()) {

    /**
     * Each value string is what reaches the content type parameter. STORE exists only here, so
     * only coin and point use events can report a store item.
     */
    enum class ContentType(val value: String) { MEDAL("medal"), TICKET("ticket"), SELL("sell"), STORE("store") }

    /**
     * Reading events take this narrower set, which has no STORE.
     */
    enum class BookType(val value: String) { MEDAL("medal"), TICKET("ticket"), SELL("sell") }

    class AppOpen : AppsFlyerEvent("app_open")

    object AppOpenDay1 : AppsFlyerEvent("app_open_day1")

    object AppOpenDay7 : AppsFlyerEvent("app_open_day7")

    object ReceiveTicketNotification : AppsFlyerEvent("receive_ticket_notification")

    /**
     * The placement is the event's only parameter; for example, Placement.DAILY_BONUS sends
     * placement = "daily_bonus".
     */
    class VideoReward(placement: Placement) :
        AppsFlyerEvent("video_reward", mapOf("placement" to placement.value)) {
        enum class Placement(val value: String) {
            MEDAL("medal"), TICKET("ticket"), DAILY_BONUS("daily_bonus"), LOGIN_BONUS("login_bonus")
        }
    }

    /**
     * The comic id is kept as bookKey, so the first-time and normal reading events built from this
     * one take it as their content id.
     */
    class Reading(comicId: String, val bookType: BookType) : AppsFlyerEvent("reading") {
        val bookKey: String = comicId
    }

    class FirstReading(bookKey: String, bookType: BookType) :
        AppsFlyerEvent("first_reading", readingValues(bookKey, bookType))

    class FirstDayReading(bookKey: String, bookType: BookType) :
        AppsFlyerEvent("first_day_reading", readingValues(bookKey, bookType))

    class SecondDayReading(bookKey: String, bookType: BookType) :
        AppsFlyerEvent("second_day_reading", readingValues(bookKey, bookType))

    /**
     * Sends the SDK's standard content view event name instead of a custom one, with the same
     * parameters as the other reading events.
     */
    class NormalReading(bookKey: String, bookType: BookType) :
        AppsFlyerEvent(AFInAppEventType.CONTENT_VIEW, readingValues(bookKey, bookType))

    /** A coin purchase: [price] paid (yen), [revenue] coins credited. */
    class Purchase(val price: Int, val revenue: Int, val productId: String) : AppsFlyerEvent("purchase")

    /**
     * Unlike NormalPurchase, this sends only price and revenue and no product id.
     */
    class FirstPurchase(price: Int, revenue: Int) : AppsFlyerEvent(
        "first_purchase",
        mapOf(AFInAppEventParameterName.PRICE to price, AFInAppEventParameterName.REVENUE to revenue),
    )

    /**
     * Sends the SDK's standard purchase event name, with the product id passed as the content id.
     */
    class NormalPurchase(price: Int, productId: String, revenue: Int) : AppsFlyerEvent(
        AFInAppEventType.PURCHASE,
        mapOf(
            AFInAppEventParameterName.PRICE to price,
            AFInAppEventParameterName.CONTENT_ID to productId,
            AFInAppEventParameterName.REVENUE to revenue,
        ),
    )

    /**
     * Coins and points spent on [key] ([price] = [coinPrice] + [pointPrice]). The callers name the
     * arguments in three ways (episode detail, viewer, store purchase); each way has its own
     * constructor, put in a different order so the JVM signatures differ.
     */
    class CoinAndPointUse(
        val price: Int,
        val key: String,
        val type: ContentType,
        val coinPrice: Int,
        val pointPrice: Int,
    ) : AppsFlyerEvent("coin_and_point_use") {
        constructor(rentalBookId: String, price: Int, contentType: ContentType, usedCoin: Int, usedPoint: Int) :
            this(price, rentalBookId, contentType, usedCoin, usedPoint)

        constructor(bookId: String, contentType: ContentType, price: Int, coinConsume: Int, pointConsume: Int) :
            this(price, bookId, contentType, coinConsume, pointConsume)

        /**
         * Here the quantities map onto the prices: productQuantity becomes coinPrice and
         * pointQuantity becomes pointPrice.
         */
        constructor(contentType: ContentType, contentId: String, productPrice: Int, productQuantity: Int, pointQuantity: Int) :
            this(productPrice, contentId, contentType, productQuantity, pointQuantity)
    }

    class FirstUse(key: String, price: Int, type: ContentType, coinPrice: Int, pointPrice: Int) :
        AppsFlyerEvent("first_use", useValues(key, price, type, coinPrice, pointPrice))

    class NormalUse(key: String, price: Int, type: ContentType, coinPrice: Int, pointPrice: Int) :
        AppsFlyerEvent("normal_use", useValues(key, price, type, coinPrice, pointPrice))

    private companion object {
        /**
         * For example, bookKey "b1" with BookType.TICKET gives content id "b1" and content type
         * "ticket".
         */
        fun readingValues(bookKey: String, bookType: BookType): Map<String, Any> = mapOf(
            AFInAppEventParameterName.CONTENT_ID to bookKey,
            AFInAppEventParameterName.CONTENT_TYPE to bookType.value,
        )

        /**
         * For example, key "k1", price 100, ContentType.SELL, 70 coins and 30 points give content
         * id "k1", price 100, content type "sell", coin_price 70 and point_price 30.
         */
        fun useValues(key: String, price: Int, type: ContentType, coinPrice: Int, pointPrice: Int): Map<String, Any> = mapOf(
            AFInAppEventParameterName.CONTENT_ID to key,
            AFInAppEventParameterName.PRICE to price,
            AFInAppEventParameterName.CONTENT_TYPE to type.value,
            "coin_price" to coinPrice,
            "point_price" to pointPrice,
        )
    }
}
