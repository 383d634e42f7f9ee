/*
 * Returns each response unchanged but posts to the event bus when its status is 503, unless the
 * request carries a tag of type IgnoreServiceUnavailableErrorPost; the check runs after proceed,
 * so it sees the status from the rest of the chain.
 */
package com.lorvibex.data.api

import com.lorvibex.domain.helper.ServiceUnavailableErrorEventBus
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class ServiceUnavailableErrorInterceptor @Inject constructor(
    private val eventBus: ServiceUnavailableErrorEventBus,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (response.code == 503) {
            // NOTE: 503エラーを無視する設定のリクエストの場合は処理を行わない
            if (request.tag(IgnoreServiceUnavailableErrorPost::class.java) == null) {
                eventBus.post()
            }
        }
        return response
    }
}
