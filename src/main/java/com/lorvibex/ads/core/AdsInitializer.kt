/*
 * Contract for starting the ad SDK with the Application and suspending until that setup is done.
 */
package com.lorvibex.ads.core

import android.app.Application

interface AdsInitializer {

    /**
     * Application起動直後の場合は広告の初期化を待つ必要性はない
     */
    suspend fun awaitInitialization()

    fun init(application: Application)
}
