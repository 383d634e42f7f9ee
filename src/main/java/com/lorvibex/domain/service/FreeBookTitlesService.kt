/*
 * Declares one lookup returning freemium book title list items for a ranking type as a Single.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.v2.ListItemFreemiumBookTitleEntity
import com.lorvibex.domain.value.RankingType
import io.reactivex.rxjava3.core.Single

interface FreeBookTitlesService {
    fun findRankingBookTitles(type: RankingType): Single<List<ListItemFreemiumBookTitleEntity>>
}
