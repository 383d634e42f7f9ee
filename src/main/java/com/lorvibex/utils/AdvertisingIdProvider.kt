/*
 * Fetches the device's advertising ID info on the IO dispatcher, since AdvertisingIdClient blocks
 * and must not run on the main thread. Any failure is logged through Timber and becomes a null
 * result.
 */
package com.lorvibex.utils

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.lorvibex.data.helper.AppCoroutineDispatchers
import kotlinx.coroutines.withContext
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import timber.log.Timber

class AdvertisingIdProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatchers: AppCoroutineDispatchers,
) {
    suspend fun getAdvertisingInfo() = withContext(dispatchers.io) {
        runCatching {
            AdvertisingIdClient.getAdvertisingIdInfo(context)
        }.onFailure { error ->
            Timber.e(error)
        }.getOrNull()
    }
}
