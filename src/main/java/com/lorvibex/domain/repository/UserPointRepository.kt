/*
 * Declares a reactive coin and point total lookup, optionally for a given user, and a suspend
 * history fetch that may return null.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.v2.UserPointHistoriesEntity
import io.reactivex.rxjava3.core.Single

interface UserPointRepository {

    /**
     * コイン、ポイント所持数を取得
     */
    fun fetchTotalPointCount(userId: String? = null): Single<Int>

    suspend fun fetchPointHistories(): UserPointHistoriesEntity?
}
