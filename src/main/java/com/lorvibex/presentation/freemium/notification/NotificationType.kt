/*
 * Comeback mission notification kinds, each with an int id taken from its name's hash.
 */
package com.lorvibex.presentation.freemium.notification

enum class NotificationType {
    COMEBACK_MISSION_NOTIFICATION_SECOND_DAY,
    COMEBACK_MISSION_NOTIFICATION_FINAL_DAY;

    fun id() = this.name.hashCode()
}
