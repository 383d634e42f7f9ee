/*
 * Declares a ranking lookup of freemium book titles by RankingType, returned as an RxJava Single
 * that emits the whole list once.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.v2.ListItemFreemiumBookTitleEntity
import com.lorvibex.domain.value.RankingType
import io.reactivex.rxjava3.core.Single

interface FreeBookTitlesListRepository : Repository {

    fun findRankingBookTitles(rankingType: RankingType): Single<List<ListItemFreemiumBookTitleEntity>>
}
