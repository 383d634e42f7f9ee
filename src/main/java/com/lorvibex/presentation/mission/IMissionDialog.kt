/*
 * Show and dismiss calls for mission dialogs and mission error dialogs.
 */
package com.lorvibex.presentation.mission

interface IMissionDialog {
    fun showMissionDialog(missionId: Int = 0)
    fun dismissMissionDialog()
    fun showMissionErrorDialog(errorType: MissionErrorType)
    fun dismissMissionErrorDialog()
}
