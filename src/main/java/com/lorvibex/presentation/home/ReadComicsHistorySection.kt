/*
 * Shows the read-history group only when there is history. A non-empty list installs the single
 * ReadComicsHistory group held by this section and passes the list to it, and an empty list clears
 * the section.
 */
package com.lorvibex.presentation.home

import com.lorvibex.domain.model.freemium.FreemiumReadComicWithUpdateInfo
import com.lorvibex.listener.TransitionRouter
import com.lorvibex.utils.analytics.GtmEventTracker
import com.xwray.groupie.Section

class ReadComicsHistorySection(
    gtmEventTracker: GtmEventTracker,
    router: TransitionRouter,
) : Section() {
    private val readComicsHistory: ReadComicsHistory =
        ReadComicsHistory(
            gtmEventTracker = gtmEventTracker,
            router = router
        )

    fun updateContent(
        readComicsList: List<FreemiumReadComicWithUpdateInfo>,
    ) {
        if (readComicsList.isNotEmpty()) {
            // The group is put into the section before it receives the new list.
            update(listOf(readComicsHistory))
            readComicsHistory.update(readComicsList)
        } else {
            clear()
        }
    }
}
