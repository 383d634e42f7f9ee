/*
 * Blocking facade over the Room trial-reading purchase history DAO. Each method runs its DAO call
 * inside runBlocking, so callers get plain values while their thread waits for the database work.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.db.room.trialreading.dao.TrialReadingPurchaseHistoryDao
import com.lorvibex.data.db.room.trialreading.entity.TrialReadingPurchaseHistoryEntity
import com.lorvibex.domain.repository.TrialReadingPurchaseHistoryRepository
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class TrialReadingPurchaseHistoryDataSource @Inject constructor(
    private val dao: TrialReadingPurchaseHistoryDao
) : TrialReadingPurchaseHistoryRepository {

    override fun getVolumeList(key: String): List<Int> {
        return runBlocking {
            // A null from the DAO becomes an empty list, so callers never receive null.
            dao.getVolumeList(key).orEmpty()
        }
    }

    override fun saveTrialReadingPurchaseHistory(key: String, volume: Int) {
        runBlocking {
            dao.insert(
                TrialReadingPurchaseHistoryEntity(
                    key = key,
                    volume = volume,
                )
            )
        }
    }
}
