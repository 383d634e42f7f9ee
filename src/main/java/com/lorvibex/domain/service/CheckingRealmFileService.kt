/*
 * Declares a Realm file check whose Boolean result is produced by a callable-backed Single.
 */
package com.lorvibex.domain.service

import io.reactivex.internal.operators.single.SingleFromCallable

interface CheckingRealmFileService {

    fun checkRealmFile(): SingleFromCallable<Boolean>
}
