/*
 * Declares an RxJava exchange call that takes a transaction id, a target content id and a token,
 * and emits one Boolean.
 */
package com.lorvibex.domain.repository

import io.reactivex.rxjava3.core.Single

interface PlayExchangeItemsRepository {
    fun exchangePlayItems(transactionId: String, exchangeTargetContentId: String, exchangeToken: String): Single<Boolean>
}
