/*
 * Routes each share request into the view model's event state by share type, writing the params
 * into the field for that channel.
 */
package com.lorvibex.presentation.freemium.viewer

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ShareEventCollector(
    private val model: FreemiumViewerViewModel,
): FlowCollector<Pair<ShareParams, ShareType>> {
    override suspend fun emit(value: Pair<ShareParams, ShareType>) {
        val (params, type,) = value
        val eventState = model._eventState
        when (type) {
            ShareType.TWITTER -> {
                // update retries the copy until it applies atomically, so concurrent changes to
                // other event fields are not lost.
                eventState.update {
                    it.copy(
                        shareByTwitter = params,
                    )
                }
            }
            ShareType.LINE -> {
                eventState.update {
                    it.copy(
                        shareByLine = params,

                    )
                }
            }
        }
    }
}
