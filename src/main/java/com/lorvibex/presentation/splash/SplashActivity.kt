/*
 * Shows the splash screen with the user id and leaves permission and user-status decisions to
 * SplashViewModel. Each onResume passes the current storage and notification permission state and
 * the reset flag to checkPermission. The activity observes the view model's LiveData for a missing
 * permission, a factory reset, a connection error and the end of the splash. When the splash ends,
 * NEW_USER gets a free medal and any status other than VALID_USER broadcasts a login-status
 * change. Every status then opens MainActivity with a deep-link URI and closes this screen.
 */
package com.lorvibex.presentation.splash

import android.Manifest
import dagger.hilt.android.AndroidEntryPoint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.lorvibex.R
import com.lorvibex.activity.RequestStoragePermissionActivity
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.receiver.LoginStatusChangeReceiver
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.MedalManager
import com.lorvibex.utils.Utility
import javax.inject.Inject

@AndroidEntryPoint
@SupportOrientation
open class SplashActivity : Hilt_SplashActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model comes from the injected factory, so it must not be read before super.onCreate
     * has run.
     */
    private val viewModel by viewModels<SplashViewModel> {
        viewModelFactory
    }

    /**
     * Read on each access from the current intent, and set to true by startForResetUser.
     */
    private val resetUser: Boolean
        get() = intent.getBooleanExtra(RESET_USER, false)

    /**
     * Registered as a field because launchers must be registered before the activity is started.
     * The result is ignored, and the grant state is read again by the next onResume.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        val userIdTextView = findViewById<TextView>(R.id.userId)!!
        val userId = viewModel.userId
        // An empty id hides the label rather than showing the formatted string with a blank id.
        if (userId.isNotEmpty()) {
            userIdTextView.isVisible = true
            userIdTextView.text = getString(R.string.my_page_user_id, userId)
        } else {
            userIdTextView.isVisible = false
        }

        viewModel.finishSplash.observe(this) {
            // Takes the first component of the emitted value as the user status. A null emission
            // is ignored and nothing opens.
            it?.let { (userStatus) ->
                when (userStatus) {
                    com.lorvibex.domain.service.UserService.UserStatus.NEW_USER -> MedalManager.giveFreeMedal(this)
                    com.lorvibex.domain.service.UserService.UserStatus.REINSTALL_USER -> Unit
                    com.lorvibex.domain.service.UserService.UserStatus.RESET_USER -> Unit
                    com.lorvibex.domain.service.UserService.UserStatus.VALID_USER -> Unit
                }
                if (userStatus != com.lorvibex.domain.service.UserService.UserStatus.VALID_USER) {
                    LoginStatusChangeReceiver.sendLoginStatusChange(this)
                }
                openMainActivity()
            }
        }
        viewModel.storagePermissionNotGranted.observe(this) {
            openRequestStoragePermissionActivity()
        }
        viewModel.notificationPermissionNotGranted.observe(this) {
            requestNotificationPermission()
        }
        viewModel.factoryReset.observe(this) {
            Utility.factoryReset(this)
        }
        viewModel.connectionError.observe(this) {
            showConnectionErrorDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the storage permission screen or the
        // notification dialog, so each check uses fresh permission state.
        viewModel.checkPermission(
            storagePermissionGranted = Utility.isStoragePermissionGranted(this),
            notificationPermissionRequired = shouldCheckNotificationPermission(),
            resetUser = resetUser,
        )
    }

    private fun isSelectedDenyNotification(): Boolean {
        // 通知許可のリクエスト自体はTIRAMISU以上の場合が対象のため
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return true
        // 通知許可ダイアログで「許可しない」を選択した時に true になる
        return shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun openMainActivity() {
        // Incoming intent data wins over the ARG_URL extra. A missing or blank extra gives a null
        // URI.
        val uri: Uri? = if (intent?.data != null) {
            intent?.data
        } else {
            intent?.getStringExtra(ARG_URL)?.takeIf { it.isNotBlank() }?.let {
                it.toUri()
            }
        }
        MainActivity.start(this@SplashActivity, uri = uri, isFirstActivity = true)
        finish()
        // Called right after startActivity and finish so the fade pair replaces the default
        // transition.
        overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity)
    }

    private fun openRequestStoragePermissionActivity() {
        RequestStoragePermissionActivity.start(this)
    }

    private fun requestNotificationPermission() {
        // The runtime POST_NOTIFICATIONS request exists only from TIRAMISU on, so earlier versions
        // return without asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return

        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Example: on API 32 with the permission reported as not granted, isSelectedDenyNotification
     * returns true, so this returns false and no request is made. On API 33, before any denial,
     * the rationale check is false, so this returns true.
     */
    private fun shouldCheckNotificationPermission(): Boolean {
        if (Utility.isNotificationPermissionGranted(this)) return false
        return !isSelectedDenyNotification()
    }

    private fun showConnectionErrorDialog() {
        // The retry button reads the permission state at the moment of the tap, not the values
        // from the failed check.
        val builder = AlertDialog.Builder(this)
        builder
            .setMessage(R.string.all_connection_error)
            .setPositiveButton(
                R.string.dialog_retry
            ) { _, _ ->
                viewModel.retry(
                    storagePermissionGranted = Utility.isStoragePermissionGranted(this),
                    notificationPermissionRequired = shouldCheckNotificationPermission(),
                    resetUser = resetUser,
                )
            }
            .create()
            .show()
    }

    companion object {
        // メイン画面に渡す遷移先URL
        private const val ARG_URL = "arg_url"
        private const val RESET_USER = "reset_user"

        fun start(activity: Activity, argUrl: String? = null) {
            val intent = activity.createIntent(AppDestination.Splash)
            // A null or empty URL adds no extra, so openMainActivity falls back to the intent data
            // or a null URI.
            if (!argUrl.isNullOrEmpty()) {
                intent.putExtra(ARG_URL, argUrl)
            }
            activity.startActivity(intent)
        }

        @JvmStatic
        fun startForResetUser(activity: Activity) {
            val intent = activity.createIntent(AppDestination.Splash)
            // CLEAR_TOP finishes activities above an existing splash instance in the task, so the
            // reset restarts from this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(RESET_USER, true)
            activity.startActivity(intent)
        }
    }
}
