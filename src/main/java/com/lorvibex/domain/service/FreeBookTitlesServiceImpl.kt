/*
 * Implements the ranking lookup by handing the type straight to the injected list repository.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.v2.ListItemFreemiumBookTitleEntity
import com.lorvibex.domain.repository.FreeBookTitlesListRepository
import com.lorvibex.domain.value.RankingType
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FreeBookTitlesServiceImpl @Inject constructor(
    private val freeBookTitlesListRepository: FreeBookTitlesListRepository
) : FreeBookTitlesService {
    override fun findRankingBookTitles(type: RankingType): Single<List<ListItemFreemiumBookTitleEntity>> {
        // The repository's Single is returned as is, so scheduling and errors are whatever it
        // provides.
        return freeBookTitlesListRepository.findRankingBookTitles(type)
    }
}
