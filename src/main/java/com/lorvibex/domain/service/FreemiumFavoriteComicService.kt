/*
 * Declares favorite comic operations: observing and toggling one comic's favorite state, adding,
 * bulk deleting, and a sort type with a setter. The listing maps each favorite, with its update
 * info, through hasUpdate into a caller-chosen type T, and takes ascending and limitTo50 flags.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.freemium.FreemiumFavoriteComicWithUpdateInfo
import com.lorvibex.domain.model.freemium.FreemiumFavoriteComics
import com.lorvibex.domain.value.FavoriteComicsSortType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface FreemiumFavoriteComicService {
    fun isFavorite(comicId: String): Flow<Boolean>

    suspend fun toggleFavorite(comicId: String)

    fun <T> findFreemiumFavoriteComics(
        ascending: Boolean,
        limitTo50: Boolean,
        hasUpdate: (freemiumBook: FreemiumFavoriteComicWithUpdateInfo) -> T
    ): Flow<FreemiumFavoriteComics<T>>

    /**
     * As a StateFlow, this gives collectors the current sort type at once and then each later
     * change.
     */
    val favoriteComicsSortType: StateFlow<FavoriteComicsSortType>
    fun changeSortType(sortType: FavoriteComicsSortType)

    suspend fun addFavorite(comicId: String)

    suspend fun deleteFreemiumFavoriteComics(comicIds: List<String>)
}
