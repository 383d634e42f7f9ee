/*
 * Declares favorite-comic storage keyed by title ID: an observable favorite flag, adding,
 * toggling, deletion of a list of IDs, a filtered listing and counts. The flag and the listing are
 * Kotlin Flows. Deletion is a suspend function that also returns an RxJava Completable, so a
 * caller gets the Completable only after the suspend call returns.
 */
package com.lorvibex.domain.repository

import com.lorvibex.domain.model.FavoriteComicsCounts
import com.lorvibex.domain.model.freemium.FreemiumFavoriteComicWithUpdateInfo
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.flow.Flow

/**
 * findFreemiumFavoriteComics is generic. The caller's transform maps each
 * FreemiumFavoriteComicWithUpdateInfo to its own type T, so the resulting Flow emits List<T>.
 */
interface FreemiumFavoriteComicRepository {

    /**
     * お気に入り取得
     *
     * @param titleId  作品ID
     */
    fun isFavorite(titleId: String): Flow<Boolean>

    /**
     * お気に入り登録.
     *
     * @param titleId 作品ID
     */
    suspend fun addFavorite(titleId: String)

    /**
     * お気に入りON/OFF.
     *
     * @param titleId 作品ID
     */
    suspend fun toggleFavorite(titleId: String)

    /**
     * 作品ID指定でのお気に入りFLees削除.
     *
     * @param titleId 作品ID
     */
    suspend fun deleteFreemiumFavoriteComics(titleId: List<String>): Completable

    /**
     * お気に入りした作品の検索
     */
    fun <T> findFreemiumFavoriteComics(
        isAdult: Boolean,
        isUpdatedOnly: Boolean,
        userId: Long,
        isAscending: Boolean,
        transform: (FreemiumFavoriteComicWithUpdateInfo) -> T
    ): Flow<List<T>>

    /**
     * お気に入りの作品数の取得.
     *
     * @param userId  ユーザID
     */
    suspend fun countFreemiumFavoriteComics(
        userId: Long,
        isAdult: Boolean
    ): FavoriteComicsCounts
}
