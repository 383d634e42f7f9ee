/*
 * Declares loading of ranking types, and of the comics in the ranking whose key matches, as lists
 * of data-layer entities.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.v2.CustomRankingFreemiumBookTitleEntity
import com.lorvibex.data.entity.v2.RankingTypesEntity

interface CustomRankingService {
    /**
     * ランキングの種別情報を取得します。
     *
     * @return ランキング情報
     */
    suspend fun findRankingTypes(): List<RankingTypesEntity>

    /**
     * 指定されたkeyと一致するランキングの含有コミックを取得する。
     *
     * @return ランキング含有のコミック情報
     */
    suspend fun findCustomRanking(key: String): List<CustomRankingFreemiumBookTitleEntity>
}
