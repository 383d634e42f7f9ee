/*
 * Implements the daily bonus repository over two remote APIs, wrapping each call in runCatching so
 * a failure comes back as a failed Result instead of being thrown. Title lookups go to the static
 * API. Bonus details and the remaining count go to the other API. Details are mapped from the wire
 * entity into the domain result, converting the item type and reformatting dates.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import com.lorvibex.data.api.LorviBexApiV2
import com.lorvibex.data.api.LorviBexStaticApiV2
import com.lorvibex.data.entity.v2.DailyBonusEntity
import com.lorvibex.data.library.toDate
import com.lorvibex.data.library.toString
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.DailyBonusResult
import com.lorvibex.domain.model.ItemType
import com.lorvibex.domain.repository.DailyBonusRepository
import timber.log.Timber

class DailyBonusDataSource @Inject constructor(
    private val staticApiV2: LorviBexStaticApiV2,
    private val apiV2: LorviBexApiV2
) : DailyBonusRepository {
    /**
     * Only this method logs its failure. The other two return a failed Result without logging.
     */
    override suspend fun findDailyBonusTitles() = runCatching { staticApiV2.findDailyBonusTitles() }
        .onFailure {
            Timber.e(it)
        }

    override suspend fun getDailyBonus(titleId: String, volumeId: Int): Result<DailyBonusResult> =
        kotlin.runCatching {
            val entity = apiV2.getDailyBonus(titleId, volumeId)
            DailyBonusResult(
                remainingCount = entity.remainingCount,
                itemType = when (entity.itemType) {
                    DailyBonusEntity.ItemType.PREMIUM_TICKET -> ItemType.PREMIUM_TICKET
                    DailyBonusEntity.ItemType.TIME_SAVING_ITEM -> ItemType.SAVING_TIME_ITEM
                },
                itemCount = entity.itemCount,
                totalItemCount = entity.totalItemCount,
                expireText = entity.expireAt.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)
                    .toString(DateFormatPattern.YYYYMD_SLASH),
                remoteDate = entity.currentDate.toDate(DateFormatPattern.YYYYMMDD_DASH),
            )
        }

    override suspend fun getDailyBonusRemainCount(): Result<Int> = runCatching {
        apiV2.getDailyBonusRemainCount().remainingCount
    }
}
