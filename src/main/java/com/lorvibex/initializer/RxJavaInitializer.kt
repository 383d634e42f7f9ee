/*
 * Installs a process-wide RxJava error handler for errors that cannot be delivered to any
 * subscriber.
 */
package com.lorvibex.initializer

import com.lorvibex.LorviBexApplication
import com.lorvibex.domain.service.CrashlyticsService
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import timber.log.Timber
import javax.inject.Inject

/**
 * RxJava のグローバルエラーハンドラを設定する。
 * UndeliverableException は Crashlytics に送信し、それ以外は再送出する。
 */
class RxJavaInitializer @Inject constructor(
    private val crashlyticsService: CrashlyticsService,
) : AppInitializer {
    override fun init(application: LorviBexApplication) {
        RxJavaPlugins.setErrorHandler(::handleRxError)
    }

    private fun handleRxError(throwable: Throwable) {
        Timber.e("RxJavaPlugins.setErrorHandler: $throwable")
        // RxJavaPlugins.onError wraps most errors in UndeliverableException before calling this
        // handler; errors it treats as bugs, such as OnErrorNotImplementedException or a
        // NullPointerException, arrive unwrapped and are rethrown, which reaches the thread's
        // uncaught exception handler.
        if (throwable is UndeliverableException) {
            crashlyticsService.logException(throwable)
        } else {
            throw throwable
        }
    }
}
