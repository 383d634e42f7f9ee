/*
 * Keeps one reused `AdBooks` group in the section only while the top items carry ad books, and
 * removes it otherwise.
 */
package com.lorvibex.presentation.home

import com.lorvibex.domain.model.home.TopItems
import com.lorvibex.listener.TransitionRouter
import com.lorvibex.utils.analytics.GtmEventTracker
import com.xwray.groupie.Section

class AdBooksSection(
    router: TransitionRouter,
    gtmEventTracker: GtmEventTracker,
) : Section() {
    private val adBooks = AdBooks(
        router = router,
        gtmEventTracker = gtmEventTracker,
    )

    fun update(topItems: TopItems) {
        if (topItems.adBooks.isNotEmpty()) {
            // Puts the single group in place first, then refreshes its contents from `topItems`.
            update(listOf(adBooks))
            adBooks.update(topItems = topItems)
        } else {
            update(emptyList())
        }
    }
}
