/*
 * Builds one promotion event row: it parses the open and close timestamps once at construction and
 * derives from them the display date range and a new flag.
 */
package com.lorvibex.presentation.menu.promotionevents

import com.lorvibex.data.library.toDate
import com.lorvibex.data.library.toString
import com.lorvibex.domain.libs.DateFormatPattern
import java.util.Date
import java.util.concurrent.TimeUnit

data class EventItem(
    val id: Int,
    val trackingId: String,
    val type: PromotionEventType,
    val bannerUrl: String?,
    val name: String,
    private val opensAt: String,
    private val closesAt: String
) {
    private val opensDate: Date = opensAt.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)
    private val closesDate: Date = closesAt.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)
    private val eventDatePattern: DateFormatPattern = DateFormatPattern.YYYYMD_SLASH
    val limitText: String = "${opensDate.toString(eventDatePattern)} ~ ${closesDate.toString(eventDatePattern)}"
    private val elapsedTime =
        System.currentTimeMillis() - opensDate.time
    /**
     * Fixed at construction against the current clock: an event opened two days ago gives true,
     * four days ago false, and a future opening time gives a negative elapsed time and so true.
     */
    val isNew = (elapsedTime <= TimeUnit.DAYS.toMillis(NEW_ICON_PERIOD))
}

private const val NEW_ICON_PERIOD = 3L
