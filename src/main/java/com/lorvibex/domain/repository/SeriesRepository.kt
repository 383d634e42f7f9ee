/*
 * Declares a suspending lookup of series details by string id, with failures carried in a Result
 * instead of being thrown.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.v2.SeriesEntity

interface SeriesRepository {
    /**
     * 自作マンガの作品情報取得
     */
    suspend fun findSeriesDetails(seriesId: String): Result<SeriesEntity>
}
