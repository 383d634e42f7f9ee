/*
 * Sends analytics events, either screen-aware events or section events.
 */
package com.lorvibex.utils.analytics

interface GtmEventTracker {
    fun send(event: Event, currentScreenName: String? = null)
    fun send(event: SectionEvent)
}
