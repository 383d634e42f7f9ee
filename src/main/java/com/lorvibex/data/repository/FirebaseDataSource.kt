/*
 * Registers an FCM token with the API. Only when the call succeeds does it store the current time
 * in app prefs as the last registration time; failures are logged and not rethrown to the caller.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import com.lorvibex.data.api.LorviBexApiV2
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.FirebaseRepository
import timber.log.Timber

class FirebaseDataSource @Inject constructor(
    private val api: LorviBexApiV2,
    private val appPrefsRepository: AppPrefsRepository,
) : FirebaseRepository {
    override suspend fun registerFcmToken(token: String) {
        runCatching {
            api.registerFcmToken(token)
        }.onSuccess {
            appPrefsRepository.lastFcmTokenRegisteredTime = System.currentTimeMillis()
        }.onFailure {
            Timber.e(it)
        }
    }
}
