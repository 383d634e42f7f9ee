/*
 * Persists first-coin-purchase promotion events and replaces rows whose key conflicts. deleteAll
 * clears the table.
 */
package com.lorvibex.data.db.room.freemium.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvibex.domain.model.PromotionFirstCoinPurchaseEvent
import kotlinx.coroutines.flow.Flow

@Dao
abstract class PromotionFirstCoinPurchaseEventDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertPromotionFirstCoinPurchaseEvent(event: PromotionFirstCoinPurchaseEvent)

    @Query("DELETE FROM freemium_promotion_first_coin_purchase_events")
    abstract suspend fun deleteAll()

    /**
     * The Flow emits null while no row has this id, and emits again after inserts or deleteAll
     * change the table.
     */
    @Query("SELECT * FROM freemium_promotion_first_coin_purchase_events WHERE id = :id")
    abstract fun findPromotionFirstCoinPurchaseEvent(id: Long): Flow<PromotionFirstCoinPurchaseEvent?>
}
