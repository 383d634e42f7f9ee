package com.lorvibex.inappupdates

import android.app.Activity
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/**
 * The update UI of an activity: asks the manager for update info once, shows the forced-update
 * dialog for a FORCED offer, and a short message when an update flow was cancelled or failed.
 * Other offers are shown by the screens themselves (home section, My page menu).
 */
class InAppUpdateUiHelperImpl(
    private val inAppUpdateManager: InAppUpdateManager,
) : InAppUpdateUiHelper {

    private var forcedUpdateDialog: AlertDialog? = null

    override fun setup(activity: Activity) {
        val owner = activity as? LifecycleOwner ?: return
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                inAppUpdateManager.updateState.collect { state -> onStateChanged(activity, state) }
            }
        }
        inAppUpdateManager.requestUpdateInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int) {
        inAppUpdateManager.onActivityResult(requestCode, resultCode)
    }

    private fun onStateChanged(activity: Activity, state: InAppUpdatesState) {
        when (state) {
            is InAppUpdatesState.UpdateAvailable ->
                if (state.type == InAppUpdatesState.UpdateAvailable.Type.FORCED) {
                    showForcedUpdateDialog(activity, state)
                }
            InAppUpdatesState.Cancelled ->
                Toast.makeText(activity, AppUpdateStringResources.string.app_update_cancelled_message, Toast.LENGTH_SHORT).show()
            InAppUpdatesState.Failed ->
                Toast.makeText(activity, AppUpdateStringResources.string.app_update_failed_message, Toast.LENGTH_SHORT).show()
            InAppUpdatesState.UpdateNotAvailable,
            InAppUpdatesState.Accept -> Unit
        }
    }

    /**
     * The dialog cannot be dismissed; its button starts the immediate update flow.
     */
    private fun showForcedUpdateDialog(activity: Activity, state: InAppUpdatesState.UpdateAvailable) {
        if (forcedUpdateDialog?.isShowing == true) return
        forcedUpdateDialog = AlertDialog.Builder(activity)
            .setTitle(AppUpdateStringResources.string.forced_update_dialog_title)
            .setMessage(AppUpdateStringResources.string.forced_update_dialog_message)
            .setPositiveButton(AppUpdateStringResources.string.forced_update_dialog_positive_button) { _, _ ->
                state.startImmediateUpdate(activity)
            }
            .setCancelable(false)
            .show()
    }
}
