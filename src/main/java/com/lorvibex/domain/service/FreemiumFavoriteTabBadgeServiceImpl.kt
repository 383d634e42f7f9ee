/*
 * Decides whether the favorite tab shows a badge, keeping the badge flag and the date the tab was
 * last opened in the repository. The check reads the flag and, if it is off, asks the repository
 * whether favorite comics were updated between that date and now, turning the flag on if so.
 * Opening the tab clears the flag and resets the date to now, and the flag is exposed as a stream.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.repository.FreemiumFavoriteTabBadgeRepository
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class FreemiumFavoriteTabBadgeServiceImpl @Inject constructor(
    private val favoriteTabBadgeRepository: FreemiumFavoriteTabBadgeRepository,
    private val currentDateProvider: CurrentDateProvider,
) : FreemiumFavoriteTabBadgeService {

    /**
     * Computed on each read, so every call uses the provider's current time.
     */
    private val now: Date
        get() = currentDateProvider.provide()

    override suspend fun checkToShowFavoriteTabBadge() {
        // Failures are ignored; the badge state is simply left unchanged
        runCatching {
            val isBadgeVisible = favoriteTabBadgeRepository
                .visibleBadge
                .first()
            // runCatching is inline, so this return leaves the whole method, which skips the
            // update query while the badge is already shown.
            if (isBadgeVisible) return

            val lastOpenedDate = favoriteTabBadgeRepository
                .openedDate
                .first()
            if (
                favoriteTabBadgeRepository.hasUpdatedFavoriteComics(
                    from = lastOpenedDate,
                    to = now,
                )
            ) {
                favoriteTabBadgeRepository.saveVisibleBadge(true)
            }
        }
    }

    override suspend fun completeToOpenFavoriteTab() {
        favoriteTabBadgeRepository.saveVisibleBadge(false)
        // Saving now starts the next check's window from this moment, so updates seen before
        // opening do not raise the badge again.
        favoriteTabBadgeRepository.saveOpenedAt(now)
    }

    override fun visibleFavoriteTabBadge(): Flow<Boolean> {
        // If the stored flag stream throws, false is emitted once and the stream then completes.
        return favoriteTabBadgeRepository
            .visibleBadge
            .catch { emit(false) }
    }
}
