/*
 * Passes ranking queries for free book titles straight to the static API. It returns that Single
 * unchanged, so subscription, threading and error handling are left to the caller.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import com.lorvibex.data.api.LorviBexStaticApiV2
import com.lorvibex.data.entity.v2.ListItemFreemiumBookTitleEntity
import com.lorvibex.domain.repository.FreeBookTitlesListRepository
import com.lorvibex.domain.value.RankingType
import io.reactivex.rxjava3.core.Single

class FreeBookTitlesListDataSource @Inject constructor(
    private val staticApiV2: LorviBexStaticApiV2,
) : FreeBookTitlesListRepository {
    override fun findRankingBookTitles(
        type: RankingType
    ): Single<List<ListItemFreemiumBookTitleEntity>> {
        return staticApiV2.findRankingBookTitles(
            rankingType = type,
        )
    }
}
