/*
 * Declares one password change, taking the current and the new password, as a Completable.
 */
package com.lorvibex.domain.repository

import io.reactivex.rxjava3.core.Completable

interface EditPasswordRepository {
    fun editPassword(currentPassword: String, newPassword: String): Completable
}
