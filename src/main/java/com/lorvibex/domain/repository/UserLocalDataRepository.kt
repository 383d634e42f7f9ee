/*
 * Declares one call that deletes locally stored user data.
 */
package com.lorvibex.domain.repository

interface UserLocalDataRepository {
    fun deleteLocalData()
}
