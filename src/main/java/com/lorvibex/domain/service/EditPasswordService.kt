/*
 * Changes the password from the current value to a new one, as an RxJava 2 Completable.
 */
package com.lorvibex.domain.service

import io.reactivex.Completable

interface EditPasswordService {
    fun editPassword(currentPassword: String, newPassword: String): Completable
}
