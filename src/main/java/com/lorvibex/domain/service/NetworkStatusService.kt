/*
 * Reports network status as an RxJava Completable through a single-method interface that can be
 * written as a lambda.
 */
package com.lorvibex.domain.service

import io.reactivex.rxjava3.core.Completable

fun interface NetworkStatusService {
    fun checkNetworkStatus(): Completable
}
