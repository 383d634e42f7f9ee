/*
 * One announcement's id, title and start time kept as text.
 */
package com.lorvibex.presentation.announcement.top

data class Announcement(
    val id: Int,
    val title: String,
    val startsAt: String,
)
