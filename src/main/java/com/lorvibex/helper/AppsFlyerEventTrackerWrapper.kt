/*
 * Decorates another AppsFlyerEventTracker by expanding each incoming event into a list of events
 * and forwarding that list, in order, to the wrapped tracker. Reading, Purchase, CoinAndPointUse
 * and AppOpen events gain milestone events. These are chosen from appPrefsRepository's isNewUser
 * value, from its stored install date compared with today in the device's time zone, and from its
 * hasSent flags. All other events pass through unchanged. A hasSent flag, once set, makes its
 * milestone skip every later call. An AppOpen is never forwarded itself, only the day-1 and day-7
 * milestones it may produce.
 */
package com.lorvibex.helper

import com.lorvibex.appsflyer.AppsFlyerEvent
import com.lorvibex.appsflyer.AppsFlyerEventTracker
import com.lorvibex.data.library.toDate
import com.lorvibex.data.library.toString
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.repository.AppPrefsRepository
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.concurrent.TimeUnit

class AppsFlyerEventTrackerWrapper(
    private val originalTracker: AppsFlyerEventTracker,
    private val appPrefsRepository: AppPrefsRepository,
) : AppsFlyerEventTracker {

    /**
     * Parses the stored install date with the slash pattern and turns it and the current moment
     * into local dates in the system zone. It then counts whole calendar days from install to
     * today. Installing on day D and opening on D+7 gives 7, and an install date after today gives
     * a negative count.
     */
    private fun getDiffDaysBetweenTodayAndInstallDate(): Long {
        val toDate = appPrefsRepository.installDate.toDate(DateFormatPattern.YYYYMMDD_SLASH)
            .toInstant()
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
        val fromDate = Date().toInstant()
            .atZone(ZoneId.systemDefault())
            .toLocalDate()

        return ChronoUnit.DAYS.between(toDate, fromDate)
    }

    private fun canTrackAppOpenDay1Event(): Boolean {
        if (appPrefsRepository.hasSentAppsFlyerAppOpenDay1Event) return false

        return getDiffDaysBetweenTodayAndInstallDate().let {
            when {
                // A gap of 2 or more days means the day-1 window has passed, so the flag is set
                // and every later call returns early. A gap of 0 or less returns false without
                // setting it, so the check runs again on the next open.
                it >= 2 -> {
                    appPrefsRepository.hasSentAppsFlyerAppOpenDay1Event = true
                    false
                }
                it == 1L -> true
                else -> false
            }
        }
    }

    private fun canTrackAppOpenDay7Event(): Boolean {
        if (appPrefsRepository.hasSentAppsFlyerAppOpenDay7Event) return false

        return getDiffDaysBetweenTodayAndInstallDate().let {
            when {
                // Follows the day-1 scheme: exactly 7 days returns true, 8 or more closes the
                // window for good, and fewer days just waits.
                it >= 8 -> {
                    appPrefsRepository.hasSentAppsFlyerAppOpenDay7Event = true
                    false
                }
                it == 7L -> true
                else -> false
            }
        }
    }

    private fun getAppOpenEvents(appsFlyerEvent: AppsFlyerEvent): List<AppsFlyerEvent> =
        when (appsFlyerEvent) {
            is AppsFlyerEvent.AppOpen -> {
                buildList {
                    if (canTrackAppOpenDay1Event()) {
                        add(AppsFlyerEvent.AppOpenDay1)
                        // The flag is set as soon as the event is queued, so a second AppOpen on
                        // the same day yields an empty list and nothing is forwarded.
                        appPrefsRepository.hasSentAppsFlyerAppOpenDay1Event = true
                    }
                    if (canTrackAppOpenDay7Event()) {
                        add(AppsFlyerEvent.AppOpenDay7)
                        appPrefsRepository.hasSentAppsFlyerAppOpenDay7Event = true
                    }
                }
            }
            else -> listOf(appsFlyerEvent)
        }

    private fun canTrackFirstReadingEvent(): Boolean =
        when {
            !appPrefsRepository.isNewUser -> false
            // This flag is not set anywhere in the reading path; track sets it only after the
            // resulting events have been forwarded.
            appPrefsRepository.hasSentAppsFlyerFirstReadingEvent -> false
            else -> true
        }

    private fun canTrackFirstDayReadingEvent(): Boolean =
        when {
            !appPrefsRepository.isNewUser -> false
            // Both sides are strings in the same slash format. This is therefore true for every
            // Reading by a new user on the install date, and FirstDayReading is queued with each
            // of them.
            appPrefsRepository.installDate == Date().toString(DateFormatPattern.YYYYMMDD_SLASH) -> true
            else -> false
        }

    private fun canTrackSecondDayReadingEvent(): Boolean =
        when {
            !appPrefsRepository.isNewUser -> false
            // True when the install date equals the date of the moment exactly 24 hours before
            // now, formatted the same way.
            appPrefsRepository.installDate ==
                Date(Date().time - TimeUnit.DAYS.toMillis(1))
                    .toString(DateFormatPattern.YYYYMMDD_SLASH) -> true
            else -> false
        }

    private fun getReadingEvents(appsFlyerEvent: AppsFlyerEvent): List<AppsFlyerEvent> =
        when (appsFlyerEvent) {
            is AppsFlyerEvent.Reading -> {
                // The list order is the send order. For example, a new user's first reading on
                // install day yields FirstReading, FirstDayReading, NormalReading. NormalReading
                // is always present and always last.
                buildList {
                    if (canTrackFirstReadingEvent()) {
                        add(
                            AppsFlyerEvent.FirstReading(
                                bookKey = appsFlyerEvent.bookKey,
                                bookType = appsFlyerEvent.bookType,
                            )
                        )
                    }
                    if (canTrackFirstDayReadingEvent()) {
                        add(
                            AppsFlyerEvent.FirstDayReading(
                                bookKey = appsFlyerEvent.bookKey,
                                bookType = appsFlyerEvent.bookType,
                            )
                        )
                    }
                    if (canTrackSecondDayReadingEvent()) {
                        add(
                            AppsFlyerEvent.SecondDayReading(
                                bookKey = appsFlyerEvent.bookKey,
                                bookType = appsFlyerEvent.bookType,
                            )
                        )
                    }
                    add(
                        AppsFlyerEvent.NormalReading(
                            bookKey = appsFlyerEvent.bookKey,
                            bookType = appsFlyerEvent.bookType,
                        )
                    )
                }
            }
            else -> listOf(appsFlyerEvent)
        }

    private fun canTrackFirstCoinPurchaseEvent(): Boolean =
        when {
            !appPrefsRepository.isNewUser -> false
            appPrefsRepository.hasSentAppsFlyerFirstCoinPurchaseEvent -> false
            else -> true
        }

    private fun getPurchaseEvents(appsFlyerEvent: AppsFlyerEvent): List<AppsFlyerEvent> =
        when (appsFlyerEvent) {
            is AppsFlyerEvent.Purchase -> {
                buildList {
                    // FirstPurchase carries only price and revenue; productId reaches the wrapped
                    // tracker only through the NormalPurchase that always follows.
                    if (canTrackFirstCoinPurchaseEvent()) {
                        add(
                            AppsFlyerEvent.FirstPurchase(
                                price = appsFlyerEvent.price,
                                revenue = appsFlyerEvent.revenue,
                            )
                        )
                        // Set right after queuing, so only a new user's first Purchase produces
                        // FirstPurchase.
                        appPrefsRepository.hasSentAppsFlyerFirstCoinPurchaseEvent = true
                    }
                    add(
                        AppsFlyerEvent.NormalPurchase(
                            price = appsFlyerEvent.price,
                            productId = appsFlyerEvent.productId,
                            revenue = appsFlyerEvent.revenue,
                        )
                    )
                }
            }
            else -> listOf(appsFlyerEvent)
        }

    private fun canFirstCoinAndPointUseEvent(): Boolean =
        when {
            !appPrefsRepository.isNewUser -> false
            appPrefsRepository.hasSentAppsFlyerFirstCoinAndPointUseEvent -> false
            else -> true
        }

    private fun getCoinAndPointUseEvents(appsFlyerEvent: AppsFlyerEvent): List<AppsFlyerEvent> =
        when (appsFlyerEvent) {
            is AppsFlyerEvent.CoinAndPointUse -> {
                buildList {
                    // Follows the purchase rule: FirstUse is queued and its flag set on a new
                    // user's first CoinAndPointUse, and NormalUse with the same five fields
                    // follows every time.
                    if (canFirstCoinAndPointUseEvent()) {
                        add(
                            AppsFlyerEvent.FirstUse(
                                key = appsFlyerEvent.key,
                                price = appsFlyerEvent.price,
                                type = appsFlyerEvent.type,
                                coinPrice = appsFlyerEvent.coinPrice,
                                pointPrice = appsFlyerEvent.pointPrice,
                            )
                        )
                        appPrefsRepository.hasSentAppsFlyerFirstCoinAndPointUseEvent = true
                    }
                    add(
                        AppsFlyerEvent.NormalUse(
                            key = appsFlyerEvent.key,
                            price = appsFlyerEvent.price,
                            type = appsFlyerEvent.type,
                            coinPrice = appsFlyerEvent.coinPrice,
                            pointPrice = appsFlyerEvent.pointPrice,
                        )
                    )
                }
            }
            else -> listOf(appsFlyerEvent)
        }

    override fun track(appsFlyerEvent: AppsFlyerEvent) {
        val events: List<AppsFlyerEvent> = when (appsFlyerEvent) {
            is AppsFlyerEvent.Reading -> getReadingEvents(appsFlyerEvent)
            is AppsFlyerEvent.Purchase -> getPurchaseEvents(appsFlyerEvent)
            is AppsFlyerEvent.CoinAndPointUse -> getCoinAndPointUseEvents(appsFlyerEvent)
            is AppsFlyerEvent.AppOpen -> getAppOpenEvents(appsFlyerEvent)
            else -> listOf(appsFlyerEvent)
        }
        for (event in events) {
            originalTracker.track(event)
        }
        // Unlike the other flags, which are set while the list is built, the FirstReading flag is
        // set only after every event in the list has been passed to the wrapped tracker.
        if (events.isNotEmpty()) {
            if (events.any { it is AppsFlyerEvent.FirstReading }) {
                appPrefsRepository.hasSentAppsFlyerFirstReadingEvent = true
            }
        }
    }
}
