/*
 * Declares one suspending exchange of play items, keyed by transaction ID, target content ID and
 * exchange token, returning a Boolean.
 */
package com.lorvibex.domain.service

interface PlayExchangeItemsService {
    /**
     * @param transactionId トランザクションID
     * @param exchangeTargetContentId 交換する対象(作品ID)
     */
    suspend fun exchangePlayItems(
        transactionId: String,
        exchangeTargetContentId: String,
        exchangeToken: String,
    ): Boolean
}
