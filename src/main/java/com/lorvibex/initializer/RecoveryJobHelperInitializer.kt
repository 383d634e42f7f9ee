/*
 * Registers RecoveryJobHelper as an observer of the injected process lifecycle each time init
 * runs.
 */
package com.lorvibex.initializer

import androidx.lifecycle.Lifecycle
import com.lorvibex.LorviBexApplication
import com.lorvibex.helper.RecoveryJobHelper
import javax.inject.Inject

/**
 * RecoveryJobHelper をプロセスのライフサイクルに登録する Initializer.
 */
class RecoveryJobHelperInitializer @Inject constructor(
    private val recoveryJobHelper: RecoveryJobHelper,
    private val processLifecycle: Lifecycle,
) : AppInitializer {

    override fun init(application: LorviBexApplication) {
        // On registration the observer is moved through the lifecycle's events up to its current
        // state, so it still receives ON_CREATE and ON_START if those already passed.
        processLifecycle.addObserver(recoveryJobHelper)
    }

}
