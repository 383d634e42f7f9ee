/*
 * Shows the maintenance screen, whose reload button asks the view model whether maintenance is
 * over. A click dispatches a Reload action carrying the current elapsed realtime. The events that
 * come back are collected in onCreate: they show or hide a progress dialog, or open the splash
 * screen and finish this activity.
 */
package com.lorvibex.presentation.maintenance

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.widget.Button
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lorvibex.R
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.library.dialog.ProgressDialog
import com.lorvibex.presentation.splash.SplashActivity
import com.lorvibex.supportorientation.SupportOrientation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch

@AndroidEntryPoint
@SupportOrientation
open class MaintenanceActivity : Hilt_MaintenanceActivity() {
    companion object {
        fun start(activity: Activity) {
            // The new task flags and finishAffinity together drop the calling activity and its
            // task affinity group, so back cannot return behind the maintenance screen.
            activity.startActivity(
                activity.createIntent(AppDestination.Maintenance)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            // Passing zero for both animations makes the switch instant.
            activity.overridePendingTransition(0, 0)
            activity.finishAffinity()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is resolved lazily, so Hilt has already injected it by the first access after
     * super.onCreate.
     */
    private val viewModel by viewModels<MaintenanceViewModel> { viewModelFactory }

    /**
     * NONE is enough because the dialog is touched only from lifecycleScope on the main thread; it
     * is created on the first ShowProgress event.
     */
    private val progressDialog: ProgressDialog by lazy(LazyThreadSafetyMode.NONE) {
        ProgressDialog.newInstance(this, getString(R.string.progress_loading_message))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance)
        // Collection runs until the activity is destroyed, not only while it is visible, so events
        // also reach a stopped activity.
        lifecycleScope.launch {
            viewModel.event.collect { event ->
                handleEvent(event)
            }
        }
        findViewById<Button>(R.id.activity_maintenance_reload_button)!!.setOnClickListener {
            viewModel.dispatchAction(MaintenanceViewModel.Action.Reload(SystemClock.elapsedRealtime()))
        }
    }

    private fun handleEvent(event: MaintenanceViewModel.Event) {
        when (event) {
            is MaintenanceViewModel.Event.ShowProgress -> {
                if (event.showProgress) {
                    progressDialog.show()
                } else {
                    progressDialog.dismiss()
                }
            }
            MaintenanceViewModel.Event.OpenSplash -> run {
                SplashActivity.start(this)
                finish()
            }
        }
    }
}
