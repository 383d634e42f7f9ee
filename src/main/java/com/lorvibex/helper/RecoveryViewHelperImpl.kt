package com.lorvibex.helper

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.lorvibex.LorviBexApplication
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.service.RecoveryNotificationService
import com.lorvibex.library.util.EmptyActivityLifecycleCallbacks
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Shows the recovery message (the VIEW form of the notification text) over the resumed activity
 * while shouldShowRecoveryView is set, then clears the flag. With no activity resumed the flag stays
 * set and the message is shown on the next resume.
 */
@Singleton
class RecoveryViewHelperImpl @Inject constructor(
    private val appPrefsRepository: AppPrefsRepository,
    private val recoveryNotificationService: RecoveryNotificationService,
) : RecoveryViewHelper {
    private val handler = Handler(Looper.getMainLooper())
    private var resumedActivity: WeakReference<Activity>? = null

    override fun init(application: LorviBexApplication) {
        application.registerActivityLifecycleCallbacks(object : EmptyActivityLifecycleCallbacks() {
            override fun onActivityResumed(activity: Activity) {
                resumedActivity = WeakReference(activity)
                showIfNeeded()
            }

            override fun onActivityPaused(activity: Activity) {
                if (resumedActivity?.get() === activity) resumedActivity = null
            }
        })
    }

    // Callers may be on a background thread (the recovery chain runs on io).
    override fun showViewIfNeeded() {
        handler.post { dispatchShowIfNeeded(this) }
    }

    private fun showIfNeeded() {
        val activity = resumedActivity?.get() ?: return
        if (!appPrefsRepository.shouldShowRecoveryView) return
        appPrefsRepository.shouldShowRecoveryView = false
        val message = recoveryNotificationService.createNotificationMessage(RecoveryNotificationService.MessageType.VIEW)
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    companion object {
        @JvmStatic
        fun dispatchShowIfNeeded(helper: RecoveryViewHelperImpl) = helper.showIfNeeded()
    }
}
