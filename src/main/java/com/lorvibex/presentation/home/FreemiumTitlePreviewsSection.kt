/*
 * Shows a single FreemiumTitlePreviews group only while the given list is non-empty. It forwards
 * pause and resume calls to that group.
 */
package com.lorvibex.presentation.home

import com.lorvibex.data.entity.v2.FreemiumTitlePreviewsEntity
import com.lorvibex.utils.analytics.GtmEventTracker
import com.xwray.groupie.Section

class FreemiumTitlePreviewsSection(
    private val gtmEventTracker: GtmEventTracker,
) : Section() {

    private val freemiumTitlePreviews: FreemiumTitlePreviews = FreemiumTitlePreviews()

    fun onPause() {
        freemiumTitlePreviews.onPause()
    }

    fun onResume() {
        freemiumTitlePreviews.onResume()
    }

    fun update(titlePreviews: List<FreemiumTitlePreviewsEntity>) {
        if (titlePreviews.isNotEmpty()) {
            // The same group instance is reused on every call, so any state it keeps across
            // onPause/onResume is preserved.
            update(listOf(this.freemiumTitlePreviews))
            this.freemiumTitlePreviews.update(titlePreviews, gtmEventTracker)
        } else {
            clear()
        }
    }
}
