/*
 * Declares favorites-tab badge state as Flows of a visibility flag and the last opened Date, with
 * their save calls. It also checks for updated favorites between a from Date and a to Date.
 */
package com.lorvibex.domain.repository

import java.util.Date
import kotlinx.coroutines.flow.Flow

interface FreemiumFavoriteTabBadgeRepository {

    val visibleBadge: Flow<Boolean>

    val openedDate: Flow<Date>

    suspend fun saveVisibleBadge(visible: Boolean)

    suspend fun saveOpenedAt(openedAt: Date)

    suspend fun hasUpdatedFavoriteComics(from: Date, to: Date): Boolean
}
