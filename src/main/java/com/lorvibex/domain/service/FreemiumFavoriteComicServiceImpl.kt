/*
 * Builds the freemium favorite-comic list, with total and not-updated counts, by combining the
 * repository query with whether the user holds any free medals; other calls go straight to the
 * repository or the app preferences. The list query restarts whenever the medal flag flips, and
 * each restart captures one timestamp that both the list and the counts use.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.freemium.FreemiumFavoriteComicWithUpdateInfo
import com.lorvibex.domain.model.freemium.FreemiumFavoriteComics
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.FreemiumFavoriteComicRepository
import com.lorvibex.domain.value.FavoriteComicsSortType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx3.await
import javax.inject.Inject

class FreemiumFavoriteComicServiceImpl @Inject constructor(
    private val userService: UserService,
    private val currentDateProvider: CurrentDateProvider,
    private val repository: FreemiumFavoriteComicRepository,
    private val appPrefsRepository: AppPrefsRepository,
) : FreemiumFavoriteComicService {
    override fun isFavorite(key: String): Flow<Boolean> = repository.isFavorite(key)

    override suspend fun toggleFavorite(key: String) = repository.toggleFavorite(key)

    override suspend fun addFavorite(key: String) = repository.addFavorite(key)

    /**
     * The repository returns an Rx3 completable, and await() suspends until it completes and
     * rethrows any error to the caller.
     */
    override suspend fun deleteFreemiumFavoriteComics(comicIds: List<String>) =
        repository.deleteFreemiumFavoriteComics(comicIds).await()

    override fun <T> findFreemiumFavoriteComics(
        filterOnlyReadableComics: Boolean,
        orderByUpdateDate: Boolean,
        mapper: (FreemiumFavoriteComicWithUpdateInfo) -> T
    ): Flow<FreemiumFavoriteComics<T>> {
        // Emits whether the user currently holds any free medals
        val freemiumFreeMedalCount = userService.getFreeMedalCount()
            .asFlow()
            .map { count -> count > 0 }
            .distinctUntilChanged()
        // flatMapLatest cancels the previous inner query when the flag changes, and
        // distinctUntilChanged keeps a count drop from 3 to 2 from restarting it.
        return freemiumFreeMedalCount.flatMapLatest { hasFreeMedals ->
            val currentMillis = currentDateProvider.provide().time
            val comics = repository.findFreemiumFavoriteComics(
                filterOnlyReadableComics,
                orderByUpdateDate,
                currentMillis,
                hasFreeMedals,
                mapper
            )
            comics.map { c ->
                val (allCount, notUpdatedCount) = repository.countFreemiumFavoriteComics(currentMillis, hasFreeMedals)
                FreemiumFavoriteComics(
                    allCount,
                    notUpdatedCount,
                    c
                )
            }
        }
    }

    override val favoriteComicsSortType: StateFlow<FavoriteComicsSortType>
        get() = appPrefsRepository.favoriteComicsSortTypeAsFlow

    override fun changeSortType(sortType: FavoriteComicsSortType) {
        appPrefsRepository.favoriteComicsSortType = sortType
    }
}
