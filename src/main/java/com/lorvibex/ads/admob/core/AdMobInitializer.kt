/*
 * Starts the Mobile Ads SDK once, at the first activity creation after init, and lets coroutines
 * wait for that start to finish. The status AtomicReference prevents starting twice. The
 * isInitialized LiveData wakes suspended waiters when the SDK's completion callback runs.
 */
package com.lorvibex.ads.admob.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.gms.ads.MobileAds
import com.lorvibex.ads.core.AdsInitializer
import com.lorvibex.library.util.EmptyActivityLifecycleCallbacks
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume

@Singleton
class AdMobInitializer @Inject constructor() : AdsInitializer {

    /**
     * 非同期にAdMobの初期化をするため初期化状態を保持
     */
    private val status = AtomicReference(Status.UNINITIALIZED)

    /**
     * Adsが初期化済みかどうかを表すLiveData
     */
    private val isInitialized = MutableLiveData(false)

    override fun init(application: Application) {
        initializeAdMob(application)
    }

    override suspend fun awaitInitialization() {
        // Fast path: once initialized, return without touching the LiveData.
        if (status.get() == Status.INITIALIZED) return
        suspendCancellableCoroutine { continuation ->
            val observer = object : Observer<Boolean> {
                override fun onChanged(value: Boolean) {
                    if (value) {
                        // Removing the observer before resuming stops a later true value from
                        // resuming the same continuation twice.
                        isInitialized.removeObserver(this)
                        continuation.resume(true)
                    }
                }
            }
            // This is set up before observing, so a cancelled waiter never leaves its observer
            // attached. observeForever requires the main thread and delivers the current value at
            // once, so a waiter that arrives after completion resumes immediately.
            continuation.invokeOnCancellation { isInitialized.removeObserver(observer) }
            isInitialized.observeForever(observer)
        }
    }

    private fun initializeAdMob(application: Application) {
        /* AdMobの初期化
         * 最初のActivityの生成時に呼び出し
         */
        application.registerActivityLifecycleCallbacks(object : EmptyActivityLifecycleCallbacks() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // アプリの起動処理の最初にAdMobの初期化処理を呼び出す
                // すでに初期化済みもしくは初期化処理中の場合はスキップ
                if (!status.compareAndSet(Status.UNINITIALIZED, Status.INITIALIZING)) return

                MobileAds.initialize(activity) { initializationStatus ->
                    Timber.tag("AdMob").e("AdMobの初期化完了")
                    with(initializationStatus) {
                        Timber.tag("AdMob").e(
                            adapterStatusMap.toList().joinToString("\n") { (k, v) ->
                                "$k:${v.initializationState}, ${v.description}"
                            }
                        )
                    }
                    isInitialized.value = true
                    status.set(Status.INITIALIZED)
                    // After completion, later activity creations no longer reach this callback,
                    // and status stays INITIALIZED from then on.
                    application.unregisterActivityLifecycleCallbacks(this)
                }
                // Muting is requested right after initialization starts, without waiting for its
                // callback.
                MobileAds.setAppMuted(true)
            }
        })
    }

    /**
     * States only move forward: UNINITIALIZED becomes INITIALIZING on the first activity creation,
     * then INITIALIZED in the SDK callback.
     */
    enum class Status {
        UNINITIALIZED,
        INITIALIZING,
        INITIALIZED,
    }
}
