package com.lorvibex.domain.repository

import yc.s_2

interface PlayExchangeItemsRepository {
    /**
     * Takes a transaction, user and token together; the wrapped Boolean carries the outcome.
     */
    fun exchangePlayItems(transactionId: String, userId: String, token: String): s_2<Boolean>
}
