/*
 * Pushes each screen of an event list, in order, into the activity's _screen stream; a null list
 * sends nothing.
 */
package com.lorvibex.presentation.freemium.viewer

import com.lorvibex.utils.analytics.Screen
import kotlinx.coroutines.flow.FlowCollector

internal class ScreenEventCollector(
    private val activity: FreemiumViewerActivity
) : FlowCollector<List<Screen>?> {
    override suspend fun emit(value: List<Screen>?) {
        val screens = value ?: return
        for (screen in screens) {
            activity._screen.onNext(screen)
        }
    }
}
