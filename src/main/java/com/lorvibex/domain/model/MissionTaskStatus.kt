/*
 * Lists three task states; a MissionTask starts IN_PROGRESS unless given another.
 */
package com.lorvibex.domain.model

enum class MissionTaskStatus {
    IN_PROGRESS,
    COMPLETED,
    RECEIVED,
}
