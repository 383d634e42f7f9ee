package com.lorvibex.initializer

import android.app.Activity
import com.lorvibex.LorviBexApplication
import com.lorvibex.helper.ForegroundAdManager
import com.lorvibex.library.util.EmptyActivityLifecycleCallbacks
import com.lorvibex.pangle.mediation.PAGMediation
import javax.inject.Inject

/**
 * Starts the Pangle mediation SDK and shows the foreground ad when the app comes back to the
 * foreground (no activity started -> one started). The cold start is left to the app-open ad.
 * ForegroundAdManager decides whether an ad may show.
 */
class ForegroundAdInitializer @Inject constructor(
    private val pagMediation: PAGMediation,
    private val foregroundAdManager: ForegroundAdManager,
) : AppInitializer {
    override fun init(application: LorviBexApplication) {
        pagMediation.initialize(
            context = application,
            debug = false,
            shouldLoadAdOnInit = foregroundAdManager.foregroundAdEnabled(),
        )
        application.registerActivityLifecycleCallbacks(object : EmptyActivityLifecycleCallbacks() {
            private var startedCount = 0
            private var wasInBackground = false

            override fun onActivityStarted(activity: Activity) {
                if (startedCount++ == 0 && wasInBackground) {
                    foregroundAdManager.showAdIfPossible(activity)
                }
                wasInBackground = false
            }

            override fun onActivityStopped(activity: Activity) {
                if (--startedCount == 0 && !activity.isChangingConfigurations) wasInBackground = true
            }
        })
    }
}
