/*
 * Checks whether the server is under maintenance by sending a request to the announcements
 * endpoint. A successful response returns false, and a service-unavailable error returns true. Any
 * other error is rethrown to the caller.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.api.IgnoreServiceUnavailableErrorPost
import com.lorvibex.data.api.LorviBexStaticApi
import com.lorvibex.data.utils.isServiceUnavailableError
import com.lorvibex.domain.repository.MaintenanceRepository
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.rx3.await
import javax.inject.Inject

class MaintenanceDataSource @Inject constructor(
    private val staticApi: LorviBexStaticApi,
) : MaintenanceRepository {
    // A service-unavailable error from the announcements request means maintenance is ongoing
    override suspend fun isDuringMaintenance(): Boolean {
        return try {
            staticApi.getAnnouncementTitles(IgnoreServiceUnavailableErrorPost).await()
            false
        } catch (e: CancellationException) {
            // Cancellation is rethrown first so the coroutine still stops instead of being checked
            // as a request error.
            throw e
        } catch (e: Throwable) {
            if (e.isServiceUnavailableError()) {
                true
            } else {
                throw e
            }
        }
    }
}
