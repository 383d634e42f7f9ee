/*
 * Declares the contract for counting, paging, sorting and deleting the user's read freemium
 * comics, plus the appeal-comic lookup. Extending DataSyncer means an implementation also takes
 * part in data syncing.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.ReadComicsCounts
import com.lorvibex.domain.model.freemium.FreemiumAppealComicInfo
import com.lorvibex.domain.model.freemium.FreemiumReadComicWithUpdateInfo
import com.lorvibex.domain.value.ReadComicsSortType
import kotlinx.coroutines.flow.StateFlow
import io.reactivex.rxjava3.core.Completable

interface FreemiumReadComicsService : DataSyncer {
    fun changeSortType(sortType: ReadComicsSortType)
    /**
     * Exposed as a StateFlow, so observers get the current sort type at once and then each later
     * change.
     */
    fun getReadComicsSortType(): StateFlow<ReadComicsSortType>
    suspend fun countReadComics(): ReadComicsCounts
    suspend fun findReadComics(
        hideCompletedComics: Boolean,
        order: Boolean,
        offset: Int,
        limit: Int,
    ): List<FreemiumReadComicWithUpdateInfo>
    suspend fun findAppealComics(
        viewLimit: Boolean,
        campaignId: String,
    ): List<FreemiumAppealComicInfo>
    fun deleteReadHistories(keys: List<String>): Completable
}
