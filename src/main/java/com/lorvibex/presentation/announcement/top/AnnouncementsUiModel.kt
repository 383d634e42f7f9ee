/*
 * Holds the announcement screen state: refresh, loading and error flags plus the list. Each
 * defaults to false or to an empty list.
 */
package com.lorvibex.presentation.announcement.top

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class AnnouncementsUiModel(
    val isRefreshing: Boolean = false,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val announcements: ImmutableList<Announcement> = emptyList<Announcement>().toImmutableList()
)
