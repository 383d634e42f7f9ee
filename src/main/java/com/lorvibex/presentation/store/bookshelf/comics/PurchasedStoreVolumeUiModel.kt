/*
 * Wraps a purchased volume for display, exposing its id, title and image URL, plus an optional
 * read deadline text.
 */
package com.lorvibex.presentation.store.bookshelf.comics

import android.content.Context
import com.lorvibex.R
import com.lorvibex.data.library.toString
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookVolume

data class PurchasedStoreVolumeUiModel(val volume: PurchasedStoreBookVolume) {
    val contentId = volume.contentId
    val title = volume.title
    /**
     * A missing image URL becomes an empty string, so views never receive null.
     */
    val imageUrl = volume.imageUrl ?: ""

    /**
     * Returns null unless the volume has a read period, otherwise the formatted publish end date.
     */
    fun getLimitDateText(context: Context): String? = when {
        volume.readPeriodContentFlag -> context.getString(
            R.string.book_read_until_date,
            volume.publishEndDate.toString(DateFormatPattern.MD_JP),
        )
        else -> null
    }
}
