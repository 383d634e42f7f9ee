package com.lorvibex.domain.repository

import io.reactivex.rxjava3.core.Single as s_2

interface PlayExchangeItemsRepository {
    /**
     * Takes a transaction, user and token together; the wrapped Boolean carries the outcome.
     */
    fun exchangePlayItems(transactionId: String, exchangeTargetContentId: String, exchangeToken: String): s_2<Boolean>
}
