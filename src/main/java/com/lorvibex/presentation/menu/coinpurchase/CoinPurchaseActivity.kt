/*
 * Runs the coin purchase screen: it binds the view model's event, loading and error streams to
 * dialogs, a loading overlay and navigation, and fills the item list from two combined flows. The
 * purchase path starts when the view model's authUser runs, either after a login or agreement
 * result or from an error dialog retry. That yields a SuccessAuthUser event, which launches the
 * billing flow. A completed purchase comes back as SendPurchasedEvent for analytics. The loading
 * manager is created in onCreate and closed in onDestroy, and the first onCreate sends logged-out
 * users to login.
 */
package com.lorvibex.presentation.menu.coinpurchase

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.lorvibex.R
import com.lorvibex.activity.RequestStoragePermissionActivity
import com.lorvibex.appsflyer.AppsFlyerEvent
import com.lorvibex.appsflyer.AppsFlyerEventTracker
import com.lorvibex.billing.billingItems
import com.lorvibex.dialog.FrozenUserErrorDialogFragment
import com.lorvibex.dialog.RequestSignUpDialogFragment
import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.domain.service.UserService
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent as createAppDestinationIntent
import com.lorvibex.presentation.agreement.UserAgreementAcceptActivity
import com.lorvibex.presentation.menu.login.LoginConfirmationActivity
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.LoadingBlockManager
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.getProductId
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint

@SupportOrientation
@AndroidEntryPoint
open class CoinPurchaseActivity : Hilt_CoinPurchaseActivity() {

    @Inject
    lateinit var crashlyticsService: CrashlyticsService
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker
    @Inject
    lateinit var gtmEventTracker: GtmEventTracker
    @Inject
    lateinit var appsFlyerEventTracker: AppsFlyerEventTracker
    @Inject
    lateinit var userService: UserService

    /**
     * The factory is injected during super.onCreate, so the view model must not be touched before
     * that call.
     */
    private val viewModel: CoinPurchaseViewModel by viewModels { viewModelFactory }
    private var fromMenu = false

    /**
     * NONE skips locking; the shown code reads this only from lifecycle callbacks and observers on
     * the main thread.
     */
    private val loading by lazy(LazyThreadSafetyMode.NONE) {
        LoadingBlockManager.getInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.coin_purchase_activity)

        fromMenu = intent.getBooleanExtra(FROM_MENU, false)

        // The overlay must be created before the showLoading observer below can call show or
        // close.
        loading.create(this, window.decorView)
        viewModel.event.observe(this) { event -> handleEvent(event) }
        viewModel.showLoading.observe(this) { show ->
            if (show) {
                loading.show()
            } else {
                loading.close()
            }
        }
        viewModel.error.observe(this) { error ->
            handleError(error)
        }

        findViewById<Toolbar>(R.id.coin_purchase_toolbar)!!.also { toolbar ->
            toolbar.setNavigationOnClickListener { finish() }
        }

        // The adapter's purchase and retry callbacks go straight to the view model, so list taps
        // start the purchase path.
        val coinPurchaseItemAdapter = CoinPurchaseItemAdapter(
            gtmScreenTracker,
            viewModel::retryPurchase,
            viewModel::onPurchaseButtonClicked,
        )
        val coinItemList = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.coinItemList)
        coinItemList.adapter = coinPurchaseItemAdapter

        // combine emits only after both flows have produced a value, then again on each later
        // emission from either flow, pairing the latest of both.
        lifecycleScope.launch {
            viewModel.totalCoinCount
                .combine(
                    viewModel.uiModels
                ) { totalCoinCount, coinIssueLabelBundle ->
                    totalCoinCount to coinIssueLabelBundle
                }
                .collect { (totalCoinCount, coinIssueLabelBundle) ->
                    coinPurchaseItemAdapter.update(
                        coinIssueLabelBundle.first,
                        coinIssueLabelBundle.second,
                        coinIssueLabelBundle.third,
                        gtmEventTracker,
                    )
                    // Each emission updates the adapter twice: first with the three parts of
                    // uiModels, then with the coin total and the banner URL from the first part,
                    // which may be null.
                    coinPurchaseItemAdapter.update(totalCoinCount, coinIssueLabelBundle.first?.coinPurchaseBannerImageUrl)
                    // Every refresh scrolls back to the top, so the banner and total stay visible
                    // after data changes.
                    coinItemList.scrollToPosition(0)
                }
        }

        // This runs only on a fresh start, not on recreation such as rotation, so the login screen
        // is not launched again; its result is handled as request 20002.
        savedInstanceState ?: run {
            if (!userService.isLoggedIn) {
                LoginConfirmationActivity.startForResult(this)
            }
        }
    }

    /**
     * Each error opens a new dialog. The buttons depend on the error type, and the message comes
     * from errorMessage.
     */
    private fun handleError(error: CoinPurchaseError) {
        AlertDialog.Builder(this)
            .setMessage(errorMessage(error))
            .apply {
                // OK retries authentication with the product id carried by the error; Cancel
                // closes the whole screen.
                if (error is CoinPurchaseError.AuthUserError) {
                    setPositiveButton(R.string.dialog_purchase_button_ok) { _, _ ->
                        viewModel.authUser(error.productId)
                    }
                    setNegativeButton(R.string.cancel) { _, _ -> finish() }
                } else if (error == CoinPurchaseError.ProcessPurchaseError) {
                    // For a failed purchase, OK asks the view model to continue. Cancel, or
                    // dismissing with back or an outside tap, opens the help dialog instead, so
                    // the user always gets one of the two.
                    setPositiveButton(R.string.dialog_purchase_button_ok) { _, _ ->
                        viewModel.continuePurchase()
                    }
                    setNegativeButton(R.string.cancel) { _, _ ->
                        showContinuePurchaseHelpDialog()
                    }
                    setOnCancelListener { showContinuePurchaseHelpDialog() }
                } else {
                    setPositiveButton(android.R.string.ok, null)
                }
            }
            .create()
            .show()
    }

    private fun handleEvent(event: CoinPurchaseEvent) {
        when (event) {
            is CoinPurchaseEvent.SuccessAuthUser -> {
                // Billing needs this activity as its host, so the view model cannot start the flow
                // on its own.
                viewModel.launchBillingFlow(this, event.productId)
            }
            CoinPurchaseEvent.ShowContinueDialog -> {
                AlertDialog.Builder(this)
                    .setMessage(R.string.dialog_purchase_continue_message)
                    .setPositiveButton(R.string.dialog_purchase_button_ok) { _, _ ->
                        viewModel.continuePurchase()
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                    .show()
            }
            CoinPurchaseEvent.ShowPendingDialog -> {
                AlertDialog.Builder(this)
                    .setMessage(R.string.dialog_purchase_processing)
                    .setPositiveButton(android.R.string.ok, null)
                    .create()
                    .show()
            }
            CoinPurchaseEvent.ShowCannotPurchaseCoinDialog -> {
                AlertDialog.Builder(this)
                    .setMessage(R.string.dialog_purchase_cannot_purchase_coin)
                    .setPositiveButton(android.R.string.ok, null)
                    .create()
                    .show()
            }
            is CoinPurchaseEvent.SendPurchasedEvent -> {
                val productId = event.purchase.getProductId()
                // The price and credit come from the local billingItems table. If the purchased
                // product id is not listed there, no analytics events are sent.
                billingItems.find { it.productId == productId }?.let { billingItem ->
                    val credit = billingItem.credit
                    val price = billingItem.price
                    sendPurchaseCoinEvent(
                        price = price,
                        credit = credit,
                        name = event.name,
                        trackingId = event.trackingId,
                    )
                    appsFlyerEventTracker.track(AppsFlyerEvent.Purchase(price, credit, productId))
                    // Only a purchase of this one product id also sends PurchaseTrialCoin, on top
                    // of the normal purchase events.
                    if (productId == "com.lorvibex.first_time_only_coin_202010") {
                        gtmEventTracker.send(Event.PurchaseTrialCoin())
                    }
                }
            }
            CoinPurchaseEvent.ShowRequestSignUpDialog -> {
                RequestSignUpDialogFragment.show(supportFragmentManager, false)
            }
            is CoinPurchaseEvent.ShowSnackbar -> {
                // The snackbar is anchored to the content root. Its first child is cast to
                // SnackbarContentLayout so the message text can be set to white.
                Snackbar.make(
                    this.findViewById<View>(android.R.id.content)!!,
                    event.message,
                    Snackbar.LENGTH_SHORT,
                ).also { snackbar ->
                    val color = ResourcesCompat.getColor(resources, android.R.color.white, null)
                    ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView
                        .setTextColor(color)
                }.show()
            }
            is CoinPurchaseEvent.OpenUserAgreementAcceptActivity -> {
                // The agreement screen returns the product id as request 20003, which resumes
                // authUser.
                UserAgreementAcceptActivity.startForResult(this, event.productId)
            }
            CoinPurchaseEvent.ShowFrozenUserDialog -> {
                FrozenUserErrorDialogFragment.show(
                    supportFragmentManager,
                    FrozenUserErrorDialogFragment.Type.PURCHASE_COIN,
                )
            }
        }
    }

    private fun sendPurchaseCoinEvent(
        price: Int,
        credit: Int,
        name: String?,
        trackingId: String?,
    ) {
        // as? returns null when the extra is missing or of another type. Only the createIntent
        // overload that takes a Param stores it, so intents from start or the Boolean overload
        // send a null param.
        val param = intent.getSerializableExtra(PARAM) as? Event.Transaction.CoinPurchase.Param
        val event = Event.Transaction.CoinPurchase(
            param,
            price,
            credit,
            name,
            trackingId,
        )
        gtmEventTracker.send(event)
    }

    /**
     * Informational only: OK has no action and the dialog does not resume the purchase.
     */
    private fun showContinuePurchaseHelpDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.dialog_purchase_continue_help_message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back closes the screen directly. Other keys return false, so they are reported as not
        // handled here.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            true
        } else {
            false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Login confirmation: leave the screen unless it succeeded
            20002 -> {
                if (resultCode != Activity.RESULT_OK) finish()
            }
            // Returns the product id to continue purchasing with
            20003 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A missing or blank productId is ignored, so the agreement screen can return
                    // OK without starting authentication.
                    data?.getStringExtra("productId")?.let { productId ->
                        if (!productId.isBlank()) {
                            authUser(productId)
                        }
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun authUser(productId: String) {
        viewModel.authUser(productId)
    }

    @StringRes
    private fun errorMessage(e: CoinPurchaseError): Int = when (e) {
        CoinPurchaseError.BillingUnavailable -> R.string.coin_purchase_billing_error
        CoinPurchaseError.PlayBillingConnectionError -> R.string.coin_purchase_connection_error
        CoinPurchaseError.QueryProductDetailsError -> R.string.coin_purchase_query_item_error
        CoinPurchaseError.ProcessPurchaseError -> R.string.coin_purchase_process_purchase_error
        CoinPurchaseError.FailurePurchaseError -> R.string.dialog_purchase_unavailable_service_message
        is CoinPurchaseError.AuthUserError -> R.string.coin_purchase_auth_user_error
    }

    override fun onDestroy() {
        // Closing the overlay before super.onDestroy keeps it from staying attached to the
        // finishing window.
        loading.close()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, like the screen tracking call on the next
        // line.
        RequestStoragePermissionActivity.startIfNeeded(this)
        viewModel.onResume(gtmScreenTracker)
    }

    companion object {

        private const val FROM_MENU = "FROM_MENU"

        /**
         * Builds the intent for the app's coin purchase destination and records where it was
         * opened from.
         */
        fun createIntent(activity: Activity, fromMenu: Boolean) =
            activity.createAppDestinationIntent(AppDestination.CoinPurchase).apply {
                putExtra(FROM_MENU, fromMenu)
            }

        fun start(activity: Activity) {
            // Starts without extras, so the FROM_MENU read in onCreate falls back to false and
            // PARAM is absent.
            activity.startActivity(activity.createAppDestinationIntent(AppDestination.CoinPurchase))
        }

        private const val PARAM = "PARAM"

        /**
         * A null param still works: putExtra stores null, and sendPurchaseCoinEvent then reads it
         * as a null Param.
         */
        fun createIntent(
            activity: Activity,
            param: Event.Transaction.CoinPurchase.Param?
        ) = activity.createAppDestinationIntent(AppDestination.CoinPurchase).apply {
            putExtra(FROM_MENU, false)
            putExtra(PARAM, param)
        }
    }
}
