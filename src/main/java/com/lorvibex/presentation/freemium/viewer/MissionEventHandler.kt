/*
 * One-argument callback that hands each mission screen event to the activity's handleMissionEvent
 * and returns Unit.
 */
package com.lorvibex.presentation.freemium.viewer

import com.lorvibex.presentation.mission.MissionScreenEvent

private class MissionEventHandler(
    private val receiver: FreemiumViewerActivity
) : Function1<MissionScreenEvent, Unit> {
    override fun invoke(event: MissionScreenEvent) {
        receiver.handleMissionEvent(event)
    }
}
