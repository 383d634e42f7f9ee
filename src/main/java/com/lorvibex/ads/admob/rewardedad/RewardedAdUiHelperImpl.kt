/*
 * Drives a rewarded ad for one activity and placement. Load and show requests run in the
 * activity's lifecycle scope through a lazily built RewardedAdManager, and the manager's event
 * stream is turned into UI effects. A progress dialog appears when showing is requested and is
 * dismissed on Opened, on Failed or at the activity's ON_CREATE; Failed also opens an error
 * dialog. The earned-reward flag and the closed-event channel come from process-wide maps keyed by
 * placement, so helpers for the same placement on different screens share them. Each Closed event
 * sends whether a reward was earned since Opened.
 */
package com.lorvibex.ads.admob.rewardedad

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.lorvibex.ads.core.AdPlacement
import com.lorvibex.ads.core.rewardedad.RewardedAdUiHelper
import com.lorvibex.library.dialog.ProgressDialogFragment
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import timber.log.Timber

internal class RewardedAdUiHelperImpl @AssistedInject constructor(
    @Assisted private val activity: FragmentActivity,
    @Assisted adPlacement: AdPlacement.RewardedAd,
    rewardedAdManagerFactory: RewardedAdManager.Factory,
) : RewardedAdUiHelper {

    /**
     * The manager is created on first access, which happens in init when subscribing to
     * rewardedAdEvent. NONE mode takes no lock, so access must stay on one thread.
     */
    private val videoRewardManager: RewardedAdManager by lazy(LazyThreadSafetyMode.NONE) {
        rewardedAdManagerFactory.create(adPlacement, activity.localClassName)
    }
    /**
     * This flag is shared with every helper of the same placement. It is reset on Opened and
     * read-and-cleared on Closed, so a reward counts only for the current viewing.
     */
    private val earnedReward = earnedRewardMap.getOrPut(adPlacement) {
        AtomicBoolean(false)
    }
    /**
     * The buffered channel lives in the shared map, so a result sent for this placement can be
     * received by a later helper for it. receiveAsFlow hands each value to only one collector.
     */
    private val _closedAdEvent = closedAdEventMap.getOrPut(adPlacement) { Channel(Channel.BUFFERED) }
    override val closedAdEvent: Flow<Boolean> = _closedAdEvent.receiveAsFlow()
    /**
     * With one extra slot and DROP_OLDEST, tryEmit never fails. With no subscriber the signal is
     * lost, since there is no replay.
     */
    private val _startPlayingEvent = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    override val startPlayingEvent: Flow<Unit> = _startPlayingEvent.asSharedFlow()

    private var loadAdJob: Job? = null
    private var showAdJob: Job? = null

    init {
        // Cancelling the progress dialog cancels the running show job.
        ProgressDialogFragment.setCancelListener(activity.supportFragmentManager, activity) {
            loge("プログレスダイアログをキャンセル")
            showAdJob?.cancel()
        }
        videoRewardManager.rewardedAdEvent
            .onEach { adResult: RewardedAdEvent ->
                loge("adResult = ${adResult::class.java.simpleName}")

                // A new AtomicReference holding the latest event replaces the previous one on each
                // event.
                RewardedAdObserver.rewardedAdEvent = AtomicReference(adResult)
                when (adResult) {
                    RewardedAdEvent.Opened -> {
                        earnedReward.set(false)
                        loge("[${activity.localClassName}][RewardedAdEvent.Opened] プログレスダイアログを非表示")
                        ProgressDialogFragment.dismiss(activity.supportFragmentManager)

                        _startPlayingEvent.tryEmit(Unit)
                    }
                    // compareAndSet keeps the flag true if several EarnedReward events arrive
                    // before Closed.
                    RewardedAdEvent.EarnedReward -> earnedReward.compareAndSet(false, true)
                    RewardedAdEvent.Closed -> {
                        // The flag is read and cleared in one step. For example, Opened,
                        // EarnedReward, Closed sends true, while Opened, Closed sends false.
                        val earnedReward = earnedReward.getAndSet(false)
                        _closedAdEvent.trySend(earnedReward)
                    }
                    is RewardedAdEvent.Failed -> {
                        loge("[${activity.localClassName}][RewardedAdEvent.Failed] プログレスダイアログを非表示")
                        ProgressDialogFragment.dismiss(activity.supportFragmentManager)

                        AlertDialog.Builder(activity)
                            .setTitle(activity.getString(R.string.rewarded_ad_error_dialog_title))
                            .setMessage(
                                activity.getString(
                                    R.string.rewarded_ad_error_dialog_message,
                                    adResult.error,
                                ),
                            )
                            .setPositiveButton(android.R.string.ok, null)
                            .show()
                    }
                }
            }
            .launchIn(activity.lifecycleScope)

        // Adding an observer replays lifecycle events up to the current state, so ON_CREATE fires
        // at once if the activity is already created. Any progress dialog present then is
        // dismissed.
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        loge("[${activity.localClassName}][Activity#onCreate()] プログレスダイアログを非表示")
                        ProgressDialogFragment.dismiss(activity.supportFragmentManager)
                    }
                    else -> return
                }
            }
        })
    }

    override fun showAd() {
        loge("[${activity.localClassName}] プログレスダイアログを表示")
        // The dialog is shown before the job check, so a repeated call shows it again while the
        // earlier show keeps running.
        ProgressDialogFragment.show(
            activity.supportFragmentManager,
            activity.getString(R.string.rewarded_ad_loading_message),
            true,
        )

        if (showAdJob?.isActive == true) {
            return
        }
        loge("showAd()")

        showAdJob = activity.lifecycleScope.launch {
            videoRewardManager.showAd(activity)
        }
    }

    override fun loadAd() {
        // A finished or cancelled load job lets a new load start.
        if (loadAdJob?.isActive == true) {
            loge("ロード開始済み")
            return
        }
        loge("loadAd()")
        loadAdJob = activity.lifecycleScope.launch {
            videoRewardManager.loadAd(activity)
        }
    }

    private fun loge(message: String) {
        Timber.tag(TAG).e("[$TAG] $message")
    }

    /**
     * Dagger generates this factory: activity and placement are supplied per call, and the manager
     * factory is injected.
     */
    @AssistedFactory
    interface Factory : RewardedAdUiHelper.Factory {
        override fun create(
            activity: FragmentActivity,
            adPlacement: AdPlacement.RewardedAd,
        ): RewardedAdUiHelperImpl
    }

    companion object {
        private const val TAG = "RewardedAdUiHelperImpl"
    }
}
