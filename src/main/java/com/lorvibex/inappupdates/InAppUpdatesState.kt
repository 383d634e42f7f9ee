package com.lorvibex.inappupdates

/**
 * What InAppUpdateManager reports: an update offer (with how it is shown and the action that starts
 * it), none, or the result of an update flow.
 */
sealed class InAppUpdatesState {
    class UpdateAvailable(
        val availableVersionCode: Int,
        val type: Type,
        val startImmediateUpdate: ActionCallback,
    ) : InAppUpdatesState() {
        enum class Type { FORCED, IN_HOME, ANYTIME }

        companion object {
            fun forced(availableVersionCode: Int, callback: ActionCallback) =
                UpdateAvailable(availableVersionCode, Type.FORCED, callback)

            fun inHome(availableVersionCode: Int, callback: ActionCallback) =
                UpdateAvailable(availableVersionCode, Type.IN_HOME, callback)

            fun anytime(availableVersionCode: Int, callback: ActionCallback) =
                UpdateAvailable(availableVersionCode, Type.ANYTIME, callback)
        }
    }

    object UpdateNotAvailable : InAppUpdatesState()
    object Accept : InAppUpdatesState()
    object Cancelled : InAppUpdatesState()
    object Failed : InAppUpdatesState()
}
