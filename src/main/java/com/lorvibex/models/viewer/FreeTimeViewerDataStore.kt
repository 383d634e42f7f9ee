/*
 * Bridges the viewer's saved-location interface to a book's free-time page storage, shifting by
 * one between viewer locations and stored page numbers.
 */
package com.lorvibex.models.viewer

import android.content.Context
import com.lorvibex.item.BookItem
import com.lorvibex.viewer.MBViewerDataStore

class FreeTimeViewerDataStore(
    context: Context,
    private val bookItem: BookItem,
) : MBViewerDataStore {

    private val applicationContext = context.applicationContext

    /**
     * A stored page of 5 loads as location 4, and saveLastLocation adds the one back before
     * storing.
     */
    override suspend fun loadLastLocation(): Int = bookItem.getLastPageNumberForFreeTime(applicationContext) - 1

    override fun saveLastLocation(location: Int) {
        bookItem.storePageNumberForFreeTime(applicationContext, location + 1)
    }
}
