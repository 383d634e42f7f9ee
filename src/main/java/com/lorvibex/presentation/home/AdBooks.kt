package com.lorvibex.presentation.home

import com.lorvibex.domain.model.home.TopItems
import com.lorvibex.listener.TransitionRouter
import com.lorvibex.utils.analytics.GtmEventTracker
import com.xwray.groupie.Section

/**
 * The home's ad book cells, one AdBook per ad in the top items, in their order. Written from
 * AdBooksSection, its only user.
 */
class AdBooks(
    private val router: TransitionRouter,
    private val gtmEventTracker: GtmEventTracker,
) : Section() {
    fun update(topItems: TopItems) {
        update(topItems.adBooks.mapIndexed { index, adBook -> AdBook(adBook, index) })
    }
}
