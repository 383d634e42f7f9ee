/*
 * Suspend function object used as combine's transform, passing each page type and params pair to
 * the activity's makeScreenEvent; a null result sends no events.
 */
package com.lorvibex.presentation.freemium.viewer

import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerPageType
import com.lorvibex.utils.analytics.Screen

internal class MakeScreenEventFunction(
    private val receiver: FreemiumViewerActivity
) : suspend (FreemiumViewerPageType, AnalyticsParams) -> List<Screen>? {
    override suspend fun invoke(
        t1: FreemiumViewerPageType,
        t2: AnalyticsParams
    ): List<Screen>? = receiver.makeScreenEvent(t1, t2)
}
