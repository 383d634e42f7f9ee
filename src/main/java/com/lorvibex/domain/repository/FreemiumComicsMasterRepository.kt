package com.lorvibex.domain.repository

import com.lorvibex.data.entity.v2.AllBookTitleEntity

/**
 * findAllComics returns the whole list; an empty list means no comics.
 */
interface FreemiumComicsMasterRepository {

    /**
     * 通常のフリーミアム作品取得
     *
     * @return フリーミアム作品
     */
    suspend fun findAllComics(): List<AllBookTitleEntity>

    suspend fun storeAllComics(comics: List<AllBookTitleEntity>)
}
