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
        // Hides the section while it is empty. The header is added right after as ordinary
        // content.
        setHideWhenEmpty(true)
        add(OriginalComicsHeaderItem())
    }
}
