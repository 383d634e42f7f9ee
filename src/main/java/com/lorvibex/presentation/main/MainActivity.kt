/*
 * Hosts the app's main screen and routes every in-app and deep-link navigation request, either
 * starting a dedicated activity or delegating a tab switch to the lazily injected helper. At
 * creation it tracks app open, requests an app-open ad, wires back-press handling and observes the
 * view model's login-bonus state. That bonus flow runs as a chain: a rewarded ad is loaded and
 * shown, its close triggers a reward request, and the reward result or error dialog leads on to
 * further bonus screens. URLs pass through a storage-permission gate; a URL held up by that gate
 * is stored in a field and replayed on the next resume. User validity is checked on create and on
 * each new intent, and an invalid user is sent back through the splash reset.
 */
package com.lorvibex.presentation.main

import android.app.Activity
import dagger.hilt.android.AndroidEntryPoint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorvibex.R
import com.lorvibex.activity.FreeFeatureListActivity
import com.lorvibex.activity.MedalRewardActivity
import com.lorvibex.activity.RequestStoragePermissionActivity
import com.lorvibex.ads.admob.appopenadmanager.AppOpenAdGtmEventListener
import com.lorvibex.ads.admob.appopenadmanager.AppOpenAdManager
import com.lorvibex.ads.core.AdPlacement
import com.lorvibex.ads.core.rewardedad.CanShowRewardedAd
import com.lorvibex.appsflyer.AppsFlyerEvent
import com.lorvibex.appsflyer.AppsFlyerEventTracker
import com.lorvibex.appsflyer.AppsFlyerManager
import com.lorvibex.dialog.LoginBonusDialogFragment
import com.lorvibex.dialog.LoginBonusResultDialogFragment
import com.lorvibex.dialog.LoginBonusRewardErrorDialogFragment
import com.lorvibex.dialog.LoginBonusRewardRetryableErrorDialogFragment
import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.domain.service.UserService
import com.lorvibex.helper.ABTestHelper
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.MainActivityHelper
import com.lorvibex.helper.createIntent
import com.lorvibex.helper.getLaunchedMainActivityNameHolder
import com.lorvibex.inappupdates.InAppUpdateUiHelper
import com.lorvibex.library.dialog.ProgressDialog
import com.lorvibex.listener.TransitionRouter
import com.lorvibex.presentation.announcement.detail.AnnouncementDetailActivity
import com.lorvibex.presentation.bonusmedal.receive.BonusMedalActivity
import com.lorvibex.presentation.comebackmission.detail.ComebackMissionDetailActivity
import com.lorvibex.presentation.common.playexchangeitems.PlayExchangeItemsFragment.Companion.addPlayExchangeItemsFragment
import com.lorvibex.presentation.dailybonus.DailyBonusActivity
import com.lorvibex.presentation.free.search.FreeUntilCompletionActivity
import com.lorvibex.presentation.free.search.OriginalAdvanceActivity
import com.lorvibex.presentation.free.todaysupdated.TodaysUpdatedComicsActivity
import com.lorvibex.presentation.freemium.comic.FreemiumComicsActivity
import com.lorvibex.presentation.freemium.comic.FreemiumComicsRevenueType
import com.lorvibex.presentation.freemium.common.RewardedAdController
import com.lorvibex.presentation.home.onboard.ads.AdBookActivity
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseActivity
import com.lorvibex.presentation.newusermission.detail.NewUserMissionDetailActivity
import com.lorvibex.presentation.newusermission.detail.TransitionSource
import com.lorvibex.presentation.newvolume.NewVolumeActivity
import com.lorvibex.presentation.splash.SplashActivity
import com.lorvibex.presentation.store.detail.StoreContentDetailActivity
import com.lorvibex.presentation.store.freefeature.StoreFreeFeatureDetailActivity
import com.lorvibex.presentation.store.popular.StorePopularBooksActivity
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.BackupExporter
import com.lorvibex.utils.Utility
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import dagger.Lazy
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
@SupportOrientation
open class MainActivity : Hilt_MainActivity(), TransitionRouter, CanShowRewardedAd {

    companion object {
        /**
         * Request code for the permission activity started by openUrl; onActivityResult matches it
         * to recover the URL that was waiting.
         */
        const val REQUEST_STORAGE_PERMISSION_BEFORE_URL_SCHEME = 100

        const val TAG = "MainActivity"

        /**
         * Intent extra recording whether start was called with isFirstActivity set.
         */
        const val STARTED_BY_LAUNCH_OR_SPLASH = "started_by_launch_or_splash"

        /**
         * Builds the main-screen intent, optionally with a deep-link URI, and picks task flags
         * from the last main-activity class recorded in the holder.
         */
        fun start(activity: Activity, uri: Uri? = null, isFirstActivity: Boolean = false) {
            val intent = activity.createIntent(AppDestination.Main)
            if (uri != null) {
                intent.data = uri
            }

            val launchedMainActivityNameHolder = activity.getLaunchedMainActivityNameHolder()
            // A first launch always replaces the whole task so no earlier screens stay below the
            // main screen.
            if (isFirstActivity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            } else if (launchedMainActivityNameHolder.className == intent.component?.className) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
            } else {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            intent.putExtra(STARTED_BY_LAUNCH_OR_SPLASH, isFirstActivity)
            activity.startActivity(intent)
            // The class name is stored only after startActivity, so the next start call compares
            // against the activity launched here.
            launchedMainActivityNameHolder.className = intent.component?.className
        }

        fun start(activity: Activity, url: String, isFirstActivity: Boolean = false) {
            start(activity, url.toUri(), isFirstActivity)
        }

        /**
         * Milliseconds in thirty days: 30 × 24 × 60 × 60 × 1000 = 2,592,000,000; the 30L literal
         * makes the product a Long.
         */
        internal const val THIRTY_DAYS = 30L * 24 * 60 * 60 * 1000
    }

    /**
     * The factory field is read only on first access, which happens in onCreate after
     * super.onCreate, once injection has filled viewModelFactory.
     */
    private val viewModel: MainViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var rewardedAdController: RewardedAdController

    @Inject
    lateinit var abTestHelper: ABTestHelper

    @Inject
    lateinit var backupExporter: BackupExporter

    @Inject
    lateinit var appsFlyerManager: AppsFlyerManager

    @Inject
    lateinit var appsFlyerEventTracker: AppsFlyerEventTracker

    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    @Inject
    lateinit var userService: UserService

    @Inject
    lateinit var mainActivityHelper: Lazy<MainActivityHelper>

    @Inject
    lateinit var inAppUpdateUiHelper: InAppUpdateUiHelper

    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker

    @Inject
    lateinit var crashlyticsService: CrashlyticsService

    @Inject
    lateinit var appOpenAdManager: AppOpenAdManager

    /**
     * Double-press-to-exit: a press within 10 seconds of the previous recorded press finishes the
     * activity, otherwise it records the time and shows a toast asking for one more press.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val currentTime = Date().time
            // lastConfirmationTime starts at 0, so the first press always shows the toast; with a
            // press at t=0 s, another at t=4 s finishes, while one at t=12 s shows the toast again
            // and resets the timer.
            if (currentTime - lastConfirmationTime < TimeUnit.SECONDS.toMillis(10)) {
                finish()
            } else {
                lastConfirmationTime = currentTime
                Toast.makeText(this@MainActivity, "Backボタンをもう一度押すと終了します。", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private var progressDialog: ProgressDialog? = null

    private var lastConfirmationTime: Long = 0

    /**
     * Holds a URL returned by the permission activity until onResume opens it; an empty string
     * means none is pending.
     */
    private var uri = ""

    /**
     * Registered at construction as the result API requires; a CANCELED result from the web view
     * reopens the bonus result dialog, which restarts the chain handled by the fragment result
     * listener in onCreate.
     */
    internal val skyfallActivityLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_CANCELED) {
                showBonusRewardSuccessDialog()
            }
        }
    /**
     * Whatever the onboarding screen returns, the comeback-mission check runs again; by then
     * onboarding has been marked as shown, so the check can get past its first guard.
     */
    private val onBoardingActivityLauncher =
        registerForActivityResult(StartActivityForResult()) { _ ->
            openComebackMissionDetailIfNeeded()
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        inAppUpdateUiHelper.onActivityResult(requestCode, resultCode)
        // The permission activity hands back the URL it received, and the next onResume opens it.
        if (requestCode == REQUEST_STORAGE_PERMISSION_BEFORE_URL_SCHEME) {
            data?.let {
                uri = it.getStringExtra("uri") ?: ""
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A failure while tracking app open is swallowed so it cannot stop the rest of onCreate.
        runCatching {
            appsFlyerEventTracker.track(AppsFlyerEvent.AppOpen())
        }

        appOpenAdManager.loadAndShowAd(this, object : AppOpenAdGtmEventListener {
            override fun display(areAdsFree: Boolean) {
                gtmEventTracker.send(Event.AppOpenAd.DisplayAppOpenAd(areAdsFree))
            }
        })
        onBackPressedDispatcher.addCallback(backPressedCallback)

        // Lets the view model react to this activity's lifecycle events.
        lifecycle.addObserver(viewModel)

        setContentView(R.layout.activity_main)

        // Forces creation of the lazily injected helper once the layout exists; later get() calls
        // return that same instance.
        mainActivityHelper.get()
        supportFragmentManager.addPlayExchangeItemsFragment()
        // A non-null coin amount is tracked as a gain and then shown in the result dialog.
        viewModel.loginBonusRewardSuccess
            .observe(this) { bonusCoins ->
                if (bonusCoins != null) {
                    gtmEventTracker.send(Event.LoginReward.Gain(bonusCoins))
                    showBonusRewardSuccessDialog()
                }
            }
        // Runs when the result dialog's OK is pressed and picks the next bonus step: unused
        // login-bonus videos first, then unused daily-bonus videos, otherwise the reward web view.
        supportFragmentManager.setFragmentResultListener(
            "LoginBonusResultDialogFragment_ok",
            this,
        ) { _, _ ->
            lifecycleScope.launch {
                // A null count is treated as zero, so a failed lookup moves on to the next option
                // rather than showing the bonus dialog.
                val count = viewModel.findUsableLoginBonusMovieCount() ?: 0
                if (count > 0) {
                    LoginBonusDialogFragment.show(supportFragmentManager, count)
                } else {
                    if ((viewModel.findUsableDailyBonusMovieCount() ?: 0) > 0) {
                        DailyBonusActivity.start(activity = this@MainActivity)
                    } else {
                        skyfallActivityLauncher.launch(
                            this@MainActivity.createIntent(
                                AppDestination.SkyfallLoginRewardWebView
                            )
                        )
                    }
                }
            }
        }
        // Each error kind maps to one dialog, except an unauthorized user, which triggers a full
        // reset.
        viewModel.loginBonusRewardError
            .observe(this) { errorState ->
                if (errorState != null) {
                    when (errorState) {
                        is LoginBonusRewardError.Retryable -> {
                            // Retryable errors carry a uuid that is passed on to the retry dialog.
                            LoginBonusRewardRetryableErrorDialogFragment.show(
                                fragmentManager = supportFragmentManager,
                                uuid = errorState.uuid,
                            )
                        }

                        is LoginBonusRewardError.NonRetryable -> {
                            LoginBonusRewardErrorDialogFragment.show(
                                fragmentManager = supportFragmentManager,
                                type = LoginBonusRewardErrorDialogFragment.Type.NON_RETRYABLE
                            )
                        }

                        is LoginBonusRewardError.AlreadyReceived -> {
                            LoginBonusRewardErrorDialogFragment.show(
                                fragmentManager = supportFragmentManager,
                                type = LoginBonusRewardErrorDialogFragment.Type.ALREADY_RECEIVED
                            )
                        }

                        is LoginBonusRewardError.UnauthorizedUser -> {
                            Utility.factoryReset(this)
                        }
                    }
                }
            }
        // Null is ignored; true and false show and hide the single shared progress dialog.
        viewModel.loginBonusRewardIsLoading
            .observe(this) { isLoading ->
                if (isLoading != null) {
                    if (isLoading) {
                        showProgressDialog()
                    } else {
                        hideProgressDialog()
                    }
                }
            }
        // 広告を表示する
        viewModel.watchLoginBonusReward
            .observe(this) {
                // Any non-null emission is a request to show the login-bonus rewarded ad.
                if (it != null) {
                    rewardedAdController.showRewardAd(
                        this,
                        AdPlacement.RewardedAd.LOGIN_BONUS
                    )
                }
            }

        // 広告を表示していい状態になったらロードする
        lifecycleScope.launch {
            // collectLatest is not tied to a lifecycle state, so load requests are handled for as
            // long as the activity's lifecycle scope lives.
            viewModel.requestToLoadAdEvent
                .collectLatest {
                    rewardedAdController.loadRewardedAd(
                        this@MainActivity,
                        AdPlacement.RewardedAd.LOGIN_BONUS
                    )
                }
        }

        // 広告が閉じられたら
        lifecycleScope.launch {
            // Ad-close events are collected only while started, so a close seen in the background
            // does not request a reward.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                rewardedAdController.closedAdEvent
                    .collect {
                        if (it) {
                            // Each closed ad produces a fresh random uuid for its reward request.
                            val uuid = UUID.randomUUID().toString()
                            viewModel.requestLoginBonusReward(uuid = uuid)
                        }
                    }
            }
        }

        inAppUpdateUiHelper.setup(activity = this)

        // For an invalid user the splash reset has already started, so the early return skips deep
        // links, onboarding and URL collection.
        when (checkValidUser()) {
            true -> Unit
            false -> return
        }

        // A non-null saved state means the activity was recreated, so the launch URL has already
        // been handled and is not opened twice.
        if (savedInstanceState == null) {
            openUrlScheme(intent)
        }
        // This must run before openOnBoardingIfNeeded: on a first run it returns early because
        // onboarding is not yet marked as shown, so the two screens are not both launched.
        openComebackMissionDetailIfNeeded()
        openOnBoardingIfNeeded()

        // URLs emitted by the attribution manager are handled with the sign-in state current at
        // collection time, and only while started.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                appsFlyerManager.urlSchemeFlow.collect {
                    mainActivityHelper.get().handleUrl(it, userService.isSignedIn)
                }
            }
        }
    }

    /**
     * App is open.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Timber.e("[MainActivity] onNewIntent")

        gtmScreenTracker.clearPreviousScreenIfNeeded(intent)

        // A valid user's new intent is routed only when it carries data; otherwise nothing is
        // opened.
        when (checkValidUser()) {
            true -> if (intent.data != null) {
                openUrlScheme(intent)
            }

            false -> {
                return
            }
        }
    }

    /**
     * App is open
     */
    override fun onResume() {
        super.onResume()

        // Without storage permission the permission screen opens and the rest is skipped,
        // including the pending URL and the badge fetches.
        if (!Utility.isStoragePermissionGranted(this)) {
            val intent = Intent(this@MainActivity, RequestStoragePermissionActivity::class.java)
            startActivity(intent)
            return
        }
        // The pending URL is cleared after opening so the next resume does not open it again.
        if (uri.isNotEmpty()) {
            openUrl(uri)
            uri = ""
        }

        viewModel.fetchUnreadAnnouncementCount()
        viewModel.fetchNewVolumesForBadge()
    }

    override fun onStart() {
        super.onStart()

        gtmScreenTracker.clearPreviousScreenIfNeeded(intent)
    }

    /**
     * App is being hidden.
     */
    override fun onPause() {
        super.onPause()

        // The backup export runs only when the activity is actually finishing, not when it is
        // merely paused.
        if (isFinishing) {
            backupExporter.execute()
        }
    }

    /**
     * App will be hidden.
     */
    override fun onStop() {
        super.onStop()

        if (isFinishing) {
            backupExporter.execute()
        }
    }

    /**
     * Returns true for a valid user; otherwise starts the splash reset and returns false so the
     * caller stops.
     */
    private fun checkValidUser(): Boolean {
        if (userService.isValidUser()) {
            return true
        }

        SplashActivity.startForResetUser(this)
        return false
    }

    /**
     * Every routed URL passes through here, so all of them, including the web store address, share
     * the permission gate.
     */
    override fun openUrl(url: String) {
        Timber.w("[MainActivity] openUrl: $url")
        // The URL rides along to the permission activity and comes back through onActivityResult
        // for onResume to replay.
        if (!Utility.isStoragePermissionGranted(this)) {
            val intent =
                Intent(this@MainActivity, RequestStoragePermissionActivity::class.java).apply {
                    putExtra("uri", url)
                }
            startActivityForResult(intent, REQUEST_STORAGE_PERMISSION_BEFORE_URL_SCHEME)
            return
        }
        // With permission granted, the helper handles the URL using the current sign-in state.
        mainActivityHelper.get()
            .handleUrl(url = url, isLoggedIn = userService.isSignedIn)
    }

    override fun openComebackMissionDetail() {
        ComebackMissionDetailActivity.start(this@MainActivity)
    }

    override fun openTodaysUpdatedComics() {
        TodaysUpdatedComicsActivity.start(this)
    }

    override fun storeNewVolume() {
        NewVolumeActivity.start(this@MainActivity)
    }

    override fun openBonusMedal() {
        BonusMedalActivity.start(this@MainActivity)
    }

    /**
     * Tab-level destinations such as this one are handled by the helper inside this activity
     * rather than by starting a new one.
     */
    override fun openBookshelfReadHistory() {
        mainActivityHelper.get().showBookshelfReadHistory()
    }

    override fun openAdBookList() {
        AdBookActivity.start(context = this)
    }

    override fun openAnnouncementDetail(announcementId: Int) {
        AnnouncementDetailActivity.start(this, announcementId)
    }

    override fun openCoinPurchase() {
        CoinPurchaseActivity.start(this)
    }

    override fun openHomeTabHome() {
        mainActivityHelper.get().showHomeTabHome()
    }

    override fun openWebStore() {
        openUrl("https://manga-bang.com")
    }

    override fun openFreeSearch() {
        mainActivityHelper.get().showFreeSearch()
    }

    override fun openForWomanFeature() {
        mainActivityHelper.get().showWomanFeature()
    }

    override fun openRanking() {
        mainActivityHelper.get().showRanking()
    }

    /**
     * Both extra arguments are passed as null.
     */
    override fun openStorePopularBooks() {
        StorePopularBooksActivity.start(this, null, null)
    }

    override fun openStoreFreeFeatureDetail(pathName: String) {
        StoreFreeFeatureDetailActivity.start(this, pathName)
    }

    override fun storeContentDetail(contentId: String) {
        StoreContentDetailActivity.start(this, contentId)
    }

    override fun openStoreTop() {
        mainActivityHelper.get().showStoreTop()
    }

    override fun openFreeComics() {
        FreeUntilCompletionActivity.start(this@MainActivity)
    }

    override fun openFeatureList(pathname: String) {
        FreeFeatureListActivity.start(this, pathname)
    }

    override fun openWaitingFreeBookTitles() {
        FreemiumComicsActivity.start(activity = this, revenueType = FreemiumComicsRevenueType.TICKET)
    }

    override fun openMedalComics() {
        FreemiumComicsActivity.start(this@MainActivity, FreemiumComicsRevenueType.MEDAL)
    }

    override fun openOriginalComics() {
        OriginalAdvanceActivity.start(this@MainActivity)
    }

    override fun openMedalReward() {
        MedalRewardActivity.start(this@MainActivity)
    }

    /**
     * Shows onboarding once, except when the launch URI is exactly the attribution deep link.
     */
    private fun openOnBoardingIfNeeded() {
        val shouldShow: Boolean = intent.data?.toString() != "lorvibex://appsflyer" &&
            !userService.hasShownOnBoarding()
        if (shouldShow) {
            // The flag is set before launching, so the comeback-mission check that runs on return
            // sees onboarding as already shown.
            userService.showOnBoarding()
            onBoardingActivityLauncher.launch(
                createIntent(
                    AppDestination.OnBoardingAdBook
                )
            )
        }
    }

    /**
     * Opens the comeback mission only after onboarding has been seen and only when the activity
     * was not launched with a URI; the active check is a suspending call, so it runs in a
     * coroutine.
     */
    private fun openComebackMissionDetailIfNeeded() {

        if (!userService.hasShownOnBoarding()) {
            // On boarding が表示されてないなら、それを優先する
            return
        }
        if (intent.data != null) {
            // スキームで開かれたなら、そちらを優先する
            return
        }
        lifecycleScope.launch {
            if (viewModel.isComebackMissionActive()) {
                ComebackMissionDetailActivity.start(this@MainActivity)
            }
        }
    }

    /**
     * An intent without data is ignored; otherwise its URI string goes through openUrl and its
     * permission gate.
     */
    private fun openUrlScheme(intent: Intent) {
        Timber.w("[MainActivity] openUrlScheme: ${intent.data}")

        intent.data?.let {
            val url = it.toString()
            openUrl(url)
        }
    }

    /**
     * Creates and shows a dialog only when none is held, so repeated loading=true values do not
     * stack dialogs.
     */
    private fun showProgressDialog() {
        if (progressDialog == null) {
            val dialog = ProgressDialog.newInstance(this)
            dialog.show()
            progressDialog = dialog
        }
    }

    private fun hideProgressDialog() {
        progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
            // The reference is dropped even when the dialog was no longer showing, so the next
            // show call creates a new one.
            progressDialog = null
        }
    }

    private fun showBonusRewardSuccessDialog() {
        LoginBonusResultDialogFragment.show(supportFragmentManager)
    }

    private fun navigateToNewUserMissionDetail() {
        NewUserMissionDetailActivity.start(activity = this, transitionSource = TransitionSource.HOME)
    }
}
