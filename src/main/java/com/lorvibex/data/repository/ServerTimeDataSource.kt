/*
 * Exposes the static API's server-time request through the ServerTimeRepository interface. It
 * returns the API's Single as a Single of ServerTime, so subscribers get the one emitted value or
 * its error.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.api.LorviBexStaticApi
import com.lorvibex.domain.model.ServerTime
import com.lorvibex.domain.repository.ServerTimeRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

internal class ServerTimeDataSource @Inject constructor(
    private val staticApi: LorviBexStaticApi,
) : ServerTimeRepository {
    override fun getServerTime(): Single<ServerTime> {
        return staticApi.getServerTime().map { it }
    }
}
