/*
 * Opens a Tapjoy offerwall for one activity and user and tracks the SDK's progress in a single
 * status flow. When the activity is created, the helper connects Tapjoy, or reuses an existing
 * connection, and requests placement content. The placement listener callbacks then move the
 * status to ContentReady, to an error, or back to Idle. openOfferwall acts on the current status
 * at once. Unless that status satisfies isReadyOrError, it also launches a job that shows a
 * cancelable progress dialog while the activity is started and waits for a ready or error status.
 */
package com.lorvibex.ads.tapjoy

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorvibex.library.dialog.ProgressDialogFragment
import com.tapjoy.TJActionRequest
import com.tapjoy.TJConnectListener
import com.tapjoy.TJError
import com.tapjoy.TJPlacement
import com.tapjoy.TJPlacementListener
import com.tapjoy.Tapjoy
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Hashtable
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class OfferwallHelperImpl @AssistedInject constructor(
    @Assisted private val activity: AppCompatActivity,
    @Assisted private val userId: String,
) : OfferwallHelper, TJPlacementListener {

    /**
     * Handle of the wait that openOfferwall launches. It is replaced on each open that must wait,
     * and it is cancelled by the progress dialog's cancel listener or by cancelOpenOfferWall.
     */
    private var job: Job? = null
    /**
     * Single source of truth for the offerwall. It starts Idle, is written by initialize,
     * requestContent and the placement callbacks, and is read by openOfferwall.
     */
    private val statusFlow = MutableStateFlow<OfferwallStatus>(OfferwallStatus.Idle)
    /**
     * Created on first use with this helper as its listener, so every request and show goes to the
     * same placement and its callbacks update statusFlow.
     */
    private val placement: TJPlacement by lazy { Tapjoy.getPlacement("actionReward-Android", this) }

    init {
        // An observer added after creation still receives ON_CREATE while the lifecycle catches it
        // up to the current state, so initialize runs even when the helper is built late.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                initialize()
            }
        })
    }

    /**
     * Idle starts a new request and Loading waits. Each error shows its own message dialog, and
     * ContentReady shows the offerwall.
     */
    private fun handleByStatus(it: OfferwallStatus) {
        return when (it) {
            OfferwallStatus.Idle -> {
                requestContent()
            }

            OfferwallStatus.Loading -> {
                // 何もしない
            }

            OfferwallStatus.Error.ContentNotAvailable -> {
                showErrorDialog(R.string.tapjoy_content_not_available_message)
            }

            OfferwallStatus.Error.FailureConnect -> {
                showErrorDialog(R.string.tapjoy_failure_connect_message)
            }

            OfferwallStatus.Error.FailureRequestContent -> {
                showErrorDialog(R.string.tapjoy_failure_request_content_message)
            }

            OfferwallStatus.ContentReady -> {
                placement.showContent()
            }
        }
    }

    override fun cancelOpenOfferWall() {
        // 実行中であればキャンセルする
        val job = job
        // Reads the field once into a local for the active check. Cancelling the job makes its
        // completion handler dismiss the progress dialog.
        if (job?.isActive == true) {
            this.job?.cancel()
        }
    }

    private fun showErrorDialog(@StringRes messageId: Int) {
        AlertDialog
            .Builder(activity)
            .setMessage(messageId)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * The cancel listener is registered before any open, so a user cancel of the progress dialog
     * cancels whichever job is current. The status is set to Loading first, so an open made during
     * connection waits instead of starting a second request.
     */
    private fun initialize() {
        ProgressDialogFragment.setCancelListener(
            fragmentManager = activity.supportFragmentManager,
            lifecycleOwner = activity,
        ) {
            logw("プログレスダイアログをキャンセル")
            job?.cancel()
        }
        statusFlow.value = OfferwallStatus.Loading

        if (Tapjoy.isConnected()) {
            // connectedの場合
            logw("Tapjoy is already connected.")
            Tapjoy.setUserID(userId)
            requestContent()
        } else {
            // 未connectedの場合、指定のuserIdでconnectの実施
            logw("Tapjoy is not connected.")
            // On a new connection the user ID is passed in the connect flags. A failure sets
            // FailureConnect, which ends any wait with an error dialog.
            val connectFlags: Hashtable<String, Any?> = Hashtable()
            connectFlags["TJC_OPTION_USER_ID"] = userId
            Tapjoy.connect(
                activity.applicationContext,
                "YOUR_TAPJOY_SDK_KEY",
                connectFlags,
                object : TJConnectListener {
                    override fun onConnectSuccess() {
                        logw("onConnectSuccess()")
                        requestContent()
                    }

                    override fun onConnectFailure() {
                        loge("onConnectFailure()")
                        statusFlow.value = OfferwallStatus.Error.FailureConnect
                    }
                },
            )
        }
    }

    /**
     * Example: after onContentDismiss the status is Idle. handleByStatus requests content and the
     * status becomes Loading. The job then shows the dialog, and when onContentReady sets
     * ContentReady, the job dismisses the dialog and shows the offerwall.
     */
    override fun openOfferwall() {
        val it = statusFlow.value
        logw("openOfferwall: status = $it")
        handleByStatus(it)

        // 終端状態（エラー / 最終結果が出るもの）
        // であればそれを表示して終了する
        if (it.isReadyOrError()) return

        job = activity.lifecycleScope.launch {
            // The block restarts each time the activity returns to STARTED and is cancelled when
            // it drops below that state. The self-cancel below stops any restart once a result has
            // been handled.
            activity.lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                ProgressDialogFragment.show(
                    fragmentManager = activity.supportFragmentManager,
                    message = activity.getString(R.string.tapjoy_connecting),
                    cancelable = true,
                )
                // firstは一回収集すればcancelされる
                val it = statusFlow.first { it.isReadyOrError() }
                ProgressDialogFragment.dismiss(activity.supportFragmentManager)
                handleByStatus(it)
                // 結果を処理したら再開時に繰り返さないよう終了する
                this@launch.cancel()
            }
        }
        // Dismisses the dialog however the job ends, including a cancel from the dialog or from
        // cancelOpenOfferWall.
        job?.invokeOnCompletion { ProgressDialogFragment.dismiss(activity.supportFragmentManager) }
    }

    private fun loge(s: String) {
        Timber.tag("Tapjoy").e(s)
    }

    private fun logw(s: String) {
        Timber.tag("Tapjoy").w(s)
    }

    private fun requestContent() {
        Tapjoy.setActivity(activity)
        statusFlow.value = OfferwallStatus.Loading
        placement.requestContent()
    }

    //
    // -- TJPlacementListener ---
    //
    override fun onRequestSuccess(placement: TJPlacement) {
        logw("onRequestSuccess: isContentAvailable = ${placement.isContentAvailable}")
        // A successful request with no content ends as ContentNotAvailable. With content, the
        // status stays Loading until onContentReady.
        if (!placement.isContentAvailable) {
            statusFlow.value = OfferwallStatus.Error.ContentNotAvailable
        }
    }

    override fun onRequestFailure(placement: TJPlacement?, e: TJError?) {
        loge("onRequestFailure: ${e?.code}, ${e?.message}")
        statusFlow.value = OfferwallStatus.Error.FailureRequestContent
    }

    override fun onContentReady(placement: TJPlacement?) {
        logw("onContentReady")
        statusFlow.value = OfferwallStatus.ContentReady
    }

    /**
     * Showing or dismissing the content resets the status to Idle, so the next open requests fresh
     * content.
     */
    override fun onContentShow(placement: TJPlacement?) {
        logw("onContentShow")
        statusFlow.value = OfferwallStatus.Idle
    }

    override fun onContentDismiss(placement: TJPlacement?) {
        logw("onContentDismiss")
        statusFlow.value = OfferwallStatus.Idle
    }

    /**
     * The purchase, reward and click callbacks only log and leave the status unchanged.
     */
    override fun onPurchaseRequest(placement: TJPlacement?,
                                   request: TJActionRequest?,
                                   productId: String?) {
        logw("onPurchaseRequest")
    }

    override fun onRewardRequest(placement: TJPlacement?,
                                 request: TJActionRequest?,
                                 itemId: String?,
                                 quantity: Int) {
        logw("onRewardRequest")
    }

    override fun onClick(placement: TJPlacement?) {
        logw("onClick")
    }

    /**
     * Assisted factory that supplies the activity and user ID. Its narrower return type still
     * satisfies OfferwallHelper.Factory.
     */
    @AssistedFactory
    interface Factory : OfferwallHelper.Factory {
        override fun create(
            activity: AppCompatActivity,
            userId: String,
        ): OfferwallHelperImpl
    }
}
