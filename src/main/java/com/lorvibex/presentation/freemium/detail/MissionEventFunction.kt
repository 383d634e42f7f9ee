/*
 * Adapts the activity's mission event handler into a plain function value that forwards each event
 * unchanged.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.presentation.mission.MissionScreenEvent

class MissionEventFunction(
    private val activity: FreemiumComicDetailActivity
) : (MissionScreenEvent) -> Unit {

    override fun invoke(it: MissionScreenEvent) {
        activity.handleMissionEvent(it)
    }
}
