/*
 * Kinds of viewer-open message; only Mission carries a payload, and the other two are singletons.
 */
package com.lorvibex.presentation.freemium.viewer

sealed interface ViewerOpenedMessageType {
    data object FirstReadMission : ViewerOpenedMessageType
    data class Mission(
        val mission: MissionTaskProgressMessage,
    ) : ViewerOpenedMessageType
    data object BonusMedal : ViewerOpenedMessageType
}
