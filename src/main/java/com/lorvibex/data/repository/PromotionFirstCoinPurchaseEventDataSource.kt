/*
 * Combines a remote source and a Room DAO for the first coin purchase promotion.
 * fetchPromotionFirstCoinPurchaseEvent reads the event from the static API and maps it to the
 * domain model, which insertPromotionFirstCoinPurchaseEvent can then store.
 * findPromotionFirstCoinPurchaseEvent observes the stored event through the DAO, and deleteEvent
 * clears all stored rows.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.api.LorviBexStaticApiV2
import com.lorvibex.data.db.room.freemium.dao.PromotionFirstCoinPurchaseEventDao
import com.lorvibex.data.entity.v2.PromotionFirstCoinPurchaseEventEntity
import com.lorvibex.data.library.toDate
import com.lorvibex.domain.exception.freemium.NotFoundException
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.PromotionFirstCoinPurchaseEvent
import com.lorvibex.domain.repository.PromotionFirstCoinPurchaseEventRepository
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException
import javax.inject.Inject

internal class PromotionFirstCoinPurchaseEventDataSource @Inject constructor(
    private val apiV2: LorviBexStaticApiV2,
    private val dao: PromotionFirstCoinPurchaseEventDao,
) : PromotionFirstCoinPurchaseEventRepository {

    override suspend fun fetchPromotionFirstCoinPurchaseEvent(): PromotionFirstCoinPurchaseEvent? {
        val entity: PromotionFirstCoinPurchaseEventEntity = try {
            apiV2.firstCoinPurchaseEvent()
        } catch (e: HttpException) {
            if (e.code() == 404) {
                throw NotFoundException()
            }
            throw e
        }

        return PromotionFirstCoinPurchaseEvent(
            name = entity.name,
            trackingId = entity.trackingId,
            opensAt = entity.opensAt
                .toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ).time,
            closesAt = entity.closesAt
                .toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ).time,
            pointBackPercentage = entity.pointBackPercentage,
            productIdentifiers = entity.productIdentifiers,
            giveDate = entity.giveDate,
            homeTopBannerImageUrl = entity.homeTopBannerImageUrl,
            coinPurchaseBannerImageUrl = entity.coinPurchaseBannerImageUrl,
            freemiumBannerImageUrl = entity.freemiumBannerImageUrl,
        )
    }

    override fun findPromotionFirstCoinPurchaseEvent(): Flow<PromotionFirstCoinPurchaseEvent?> {
        // The current time is read once, when the Flow is created, so a long-lived collector keeps
        // using that instant rather than the present one.
        return dao.findPromotionFirstCoinPurchaseEvent(System.currentTimeMillis())
    }

    override suspend fun insertPromotionFirstCoinPurchaseEvent(event: PromotionFirstCoinPurchaseEvent) {
        dao.insertPromotionFirstCoinPurchaseEvent(event = event)
    }

    override suspend fun deleteEvent() {
        dao.deleteAll()
    }
}
