package com.lorvibex.presentation.home

import com.lorvibex.listener.TransitionRouter
import com.lorvibex.utils.analytics.GtmEventTracker
import com.xwray.groupie.Section

class OriginalComicsSection(
    router: TransitionRouter,
    gtmEventTracker: GtmEventTracker,
) : Section() {
    val comicsItem = OriginalComicsItem(router, gtmEventTracker)

    init {
        // Hides the section, header included, while it is empty. The header is set as the
        // section's header, so it does not count as content.
        setHideWhenEmpty(true)
        setHeader(OriginalComicsHeaderItem())
    }
}
