/*
 * Reads and claims limited-time gifts through the repository, then copies the server's returned
 * item total into local state. getLimitedTimeGiftsInfo passes straight through.
 * receiveLimitedTimeGifts claims the gift and, only on success, writes the total to app prefs or
 * hands it to the saving-time or premium-ticket service, depending on the item type.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.v2.LimitedTimeGiftItemTypeEntity
import com.lorvibex.data.entity.v2.LimitedTimeGiftReceiveEntity
import com.lorvibex.data.entity.v2.LimitedTimeGiftShowEntity
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.LimitedTimeGiftsRepository
import javax.inject.Inject

class LimitedTimeGiftsServiceImpl @Inject constructor(
    private val repository: LimitedTimeGiftsRepository,
    private val appPrefsRepository: AppPrefsRepository,
    private val savingTimeItemService: SavingTimeItemService,
    private val premiumTicketService: PremiumTicketService,
) : LimitedTimeGiftsService {
    override suspend fun getLimitedTimeGiftsInfo(
        sessionId: String,
    ): Result<LimitedTimeGiftShowEntity> {
        return repository.getLimitedTimeGiftsInfo(sessionId)
    }

    override suspend fun receiveLimitedTimeGifts(
        sessionId: String,
    ): Result<LimitedTimeGiftReceiveEntity> {
        val result = repository.receiveLimitedTimeGifts(sessionId)
        // A failed claim is returned as is, so no local count or service is touched.
        if (result.isFailure) {
            return result
        }
        // Cannot throw here, because the failure case has already returned above.
        val legacyGift = result.getOrThrow()
        // Store the new total count of the received item type
        when (legacyGift.itemType) {
            LimitedTimeGiftItemTypeEntity.SP_MEDAL -> {
                appPrefsRepository.spMedalCount = legacyGift.totalCount
            }
            LimitedTimeGiftItemTypeEntity.POINT -> {
                appPrefsRepository.pointCount = legacyGift.totalCount
            }
            LimitedTimeGiftItemTypeEntity.TIME_SAVING_ITEM -> {
                // The second argument is passed as null; only the total count comes from the gift
                // response.
                savingTimeItemService.updateSavingTimeItemInfo(legacyGift.totalCount, null)
            }
            LimitedTimeGiftItemTypeEntity.PREMIUM_TICKET -> {
                premiumTicketService.updatePremiumTicketInfo(legacyGift.totalCount, null)
            }
        }
        // Callers get the repository's Result unchanged.
        return result
    }
}
