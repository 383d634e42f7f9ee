/*
 * Fetches the coin history through the API as a suspending call, turning an unauthorized-user
 * failure into the domain's UnauthorizedUserException and letting every other failure reach the
 * caller unchanged.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import com.lorvibex.data.api.LorviBexApi
import com.lorvibex.data.entity.CoinHistoriesEntity
import com.lorvibex.data.utils.isUnauthorizedUserError
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.repository.CoinHistoryRepository

class CoinHistoryDataSource @Inject constructor(
    private val lorviBexApi: LorviBexApi
) : CoinHistoryRepository {
    override suspend fun getCoinHistory(): CoinHistoriesEntity {
        return try {
            lorviBexApi.getCoinHistory()
        } catch (throwable: Throwable) {
            // Only errors the helper classifies as unauthorized are replaced, and the new
            // exception carries no cause, so the original error is dropped in that case.
            if (throwable.isUnauthorizedUserError()) {
                throw UnauthorizedUserException()
            } else {
                throw throwable
            }
        }
    }
}
