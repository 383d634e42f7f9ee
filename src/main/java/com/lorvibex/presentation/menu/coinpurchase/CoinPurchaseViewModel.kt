/*
 * Drives a coin purchase screen on top of a billing repository and a backend coin service. The
 * init block starts collecting billing events before it connects to the billing service, and the
 * events decide the next step: loading product details, checking for unfinished or pending
 * purchases, or processing purchases. Purchased items go to the coin service, which consumes them
 * through a callback. Results reach the view as one-shot events, errors and a loading flag. The
 * product list is combined with the promotion state and the first-time-only flag into the rows
 * shown on screen.
 */
package com.lorvibex.presentation.menu.coinpurchase

import javax.inject.Inject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.distinctUntilChanged
import com.android.billingclient.api.Purchase
import com.lorvibex.R
import com.lorvibex.billing.AugmentedProductDetails
import com.lorvibex.billing.BillingEvent
import com.lorvibex.billing.BillingRepository
import com.lorvibex.billing.billingItems
import com.lorvibex.domain.exception.FrozenUserException
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.RemoteConfigRepository
import com.lorvibex.domain.service.CoinPurchaseService
import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.domain.service.PromotionFirstCoinPurchaseEventService
import com.lorvibex.domain.service.PurchaseCoinResult
import com.lorvibex.domain.service.PurchaseCoinResult.PurchaseSuccess
import com.lorvibex.helper.FactoryResetHelper
import com.lorvibex.helper.ResourceResolver
import com.lorvibex.library.SingleLiveEvent
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseError.AuthUserError
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseError.BillingUnavailable
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseError.FailurePurchaseError
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseError.PlayBillingConnectionError
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseError.ProcessPurchaseError
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseError.QueryProductDetailsError
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseEvent.OpenUserAgreementAcceptActivity
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseEvent.SendPurchasedEvent
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseEvent.ShowCannotPurchaseCoinDialog
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseEvent.ShowContinueDialog
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseEvent.ShowFrozenUserDialog
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseEvent.ShowPendingDialog
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseEvent.ShowRequestSignUpDialog
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseEvent.ShowSnackbar
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseEvent.SuccessAuthUser
import com.lorvibex.utils.getProductId
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import timber.log.Timber
import java.util.HashSet
import java.util.Locale

class CoinPurchaseViewModel @Inject constructor(
        private val coinPurchaseService: CoinPurchaseService,
        private val factoryResetHelper: FactoryResetHelper,
        private val crashlyticsService: CrashlyticsService,
        private val remoteConfigRepository: RemoteConfigRepository,
        private val appPrefsRepository: AppPrefsRepository,
        internal val billingRepository: BillingRepository,
        private val resourceResolver: ResourceResolver,
        private val firstCoinPurchaseEventService: PromotionFirstCoinPurchaseEventService
) : ViewModel() {
    /**
     * Holds the running authUser coroutine, so repeated taps cannot start a second authentication
     * while one is still active.
     */
    private var authUserJob: Job? = null

    /**
     * One-shot navigation, dialog and snackbar events. processPurchases can set it several times
     * in a row after one batch.
     */
    private val _event = SingleLiveEvent<CoinPurchaseEvent>()
    val event: LiveData<CoinPurchaseEvent> = _event

    private val _showLoading = MutableLiveData<Boolean>()
    /**
     * distinctUntilChanged drops repeated values, so observers see a change only when loading
     * actually switches on or off.
     */
    val showLoading: LiveData<Boolean> = _showLoading.distinctUntilChanged()

    private val _error = SingleLiveEvent<CoinPurchaseError>()

    val error: LiveData<CoinPurchaseError> = _error

    private val disposable = CompositeDisposable()

    /**
     * onErrorReturn swaps an upstream error for -1, and the filter then drops that -1. A failing
     * coin-count stream therefore ends with no emission instead of showing -1. Valid counts are
     * deduplicated and turned into text.
     */
    val totalCoinCount: Flow<String> = appPrefsRepository.totalCoinCountSubject
        .onErrorReturn { -1 }
        .filter { it >= 0 }
        .distinctUntilChanged()
        .map { it.toString() }
        .asFlow()

    /**
     * Filled only by queryBillingItems with a non-empty result. Until then its asFlow() emits
     * nothing, so uiModels stays silent and launchBillingFlow returns early.
     */
    private val augmentedProductDetailsList = MutableLiveData<List<AugmentedProductDetails>>()

    /**
     * Set from remote config and the charged flag in onResume, and only when no promotion event
     * was fetched. It starts false, so first-time-only items stay hidden until that check has run.
     */
    internal val shouldShowFirstTimeOnlyCoin = MutableStateFlow(false)
    private val firstCoinPurchaseEventState: MutableStateFlow<FirstCoinPurchaseEvent?> = MutableStateFlow(null)
    /**
     * Ignores the charged value and passes on the current promotion event. The effect is that the
     * event is re-emitted each time the charged flag changes, and nothing is emitted until that
     * flowable has produced its first value.
     */
    private val firstCoinPurchaseEventFlow = combine(
        appPrefsRepository.isChargedCoinFlowable.asFlow(),
        firstCoinPurchaseEventState
    ) { _, event ->
        event
    }
    /**
     * Emits only after all three sources have produced a value. Each product is turned into
     * display strings plus a point-back amount taken from the active promotion.
     */
    val uiModels: Flow<Triple<FirstCoinPurchaseEvent?, Boolean, List<CoinPurchaseUiModel>>> = combine(
        firstCoinPurchaseEventFlow,
        shouldShowFirstTimeOnlyCoin,
        augmentedProductDetailsList.asFlow()
    ) { event, shouldShowFirstTimeOnlyCoin20202010, list ->
        Triple(
            event,
            shouldShowFirstTimeOnlyCoin20202010,
            list.map { it.billingItem }
                .filter { item ->
                    // 初回限定コインはイベント開催中でない場合のみ表示
                    item.isFirstTimeOnly.not() || (shouldShowFirstTimeOnlyCoin20202010 && event == null)
                }.map { item ->
                    val credit = String.format(Locale.US, "%1\$,3d", item.credit)
                    // The bonus label is shown only when credit exceeds price. For example, credit
                    // 1300 and price 1200 give a label for 100 extra coins, while credit equal to
                    // price gives an empty label.
                    val rateLabel = if (item.credit > item.price) {
                        "${item.credit - item.price}コインお得！"
                    } else {
                        ""
                    }
                    // With Locale.US grouping and a minimum width of 3, a price of 1200 becomes
                    // "¥1,200" and a price of 5 becomes "¥  5".
                    val priceLabel = String.format(Locale.US, "¥%1\$,3d", item.price)
                    CoinPurchaseUiModel(
                        credit = credit,
                        note = rateLabel,
                        price = priceLabel,
                        productId = item.productId,
                        isFirstTimeOnly = item.isFirstTimeOnly,
                        pointBackEventPoint = event?.let {
                            // Uses integer math, so the result is rounded down. Credit 1200 at 10
                            // percent gives 120, and credit 105 at 10 percent gives 10. Products
                            // outside the promotion's identifiers get 0.
                            if (event.productIdentifiers.contains(item.productId)) {
                                item.credit * event.pointBackPercentage / 100
                            } else {
                                0
                            }
                        } ?: 0
                    )
                }
        )
    }

    init {
        // The collector is launched before the connection is opened, so events produced by
        // connecting already have a subscriber.
        viewModelScope.launch {
            billingRepository.event.collect {
                handleBillingEvent(it)
            }
        }
        // The setup result comes back as a BillingSetupFinished event and is handled in
        // handleBillingEvent.
        billingRepository.connectToPlayBillingService()
    }

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
        // Closes the billing connection opened in init, so a reconnect is only ever triggered by a
        // disconnect event while the ViewModel is alive.
        billingRepository.endConnectionFromPlayBillingService()
    }

    internal fun onResume(gtmScreenTracker: GtmScreenTracker) {
        viewModelScope.launch {
            // Screen tracking is sent after the fetch, so the promotion name and tracking id are
            // null when no event is running.
            val event = firstCoinPurchaseEventService.fetchPromotionFirstCoinPurchaseEvent()
            gtmScreenTracker.send(Screen.Menu.Purchase(event?.name, event?.trackingId))
            if (event != null) {
                // A non-null value also hides first-time-only coins through the uiModels filter. A
                // later fetch that returns null does not reset this state.
                firstCoinPurchaseEventState.value = FirstCoinPurchaseEvent(
                    event.name,
                    event.trackingId,
                    event.pointBackPercentage,
                    event.productIdentifiers,
                    event.coinPurchaseBannerImageUrl
                )
            } else {
                // The remote config flag is read once per call, but the charged flowable keeps
                // being collected. The collection suspends inside viewModelScope until the
                // ViewModel is cleared.
                combine(
                    flowOf(remoteConfigRepository.firstTimeOnlyCoin202010Enabled),
                    appPrefsRepository.isChargedCoinFlowable.asFlow()
                ) { shouldShowFirstTimeOnlyCoin, isCharged ->
                    shouldShowFirstTimeOnlyCoin && isCharged.not()
                }.collectLatest {
                    shouldShowFirstTimeOnlyCoin.value = it
                }
            }
        }
    }

    /**
     * Keeps only purchases whose product id matches one of billingItems. Purchases of any other
     * product are ignored by every later step.
     */
    private fun filterItems(purchaseSet: Collection<Purchase>): List<Purchase> {
        val skuList = billingItems
        return purchaseSet.filter { purchase ->
            skuList.any { it.productId == purchase.getProductId() }
        }
    }

    /**
     * Reacts to each billing event from the repository. These events drive both the initial setup
     * and the result of each launched billing flow.
     */
    private suspend fun handleBillingEvent(event: BillingEvent) {
        when (event) {
            is BillingEvent.BillingSetupFinished -> {
                logw("BillingSetupFinished: status = ${event.status}")
                when (event.status) {
                    // Product details are queried first, then purchases left from earlier sessions
                    // are checked, so a continue or pending dialog can appear right after setup.
                    BillingEvent.BillingSetupFinished.Status.OK -> {
                        queryBillingItems()
                        confirmPurchases()
                    }
                    BillingEvent.BillingSetupFinished.Status.BILLING_UNAVAILABLE -> {
                        _error.value = BillingUnavailable
                    }
                    BillingEvent.BillingSetupFinished.Status.OTHER -> {
                        _error.value = PlayBillingConnectionError
                    }
                }
            }
            // Reconnects straight away after each disconnect. A successful reconnect sends
            // BillingSetupFinished again and repeats the query and confirm steps.
            BillingEvent.BillingServiceDisconnected -> {
                billingRepository.connectToPlayBillingService()
            }
            is BillingEvent.PurchasesUpdated -> {
                when (val status = event.status) {
                    is BillingEvent.PurchasesUpdated.Status.Ok -> {
                        logw("購入成功")
                        // Only purchases of known products are passed on. Their PURCHASED or
                        // PENDING state is split out inside processPurchases.
                        processPurchases(filterItems(status.purchases).toSet())
                    }
                    BillingEvent.PurchasesUpdated.Status.ItemAlreadyOwned -> {
                        logw("すでに所持済み")
                        // すでに購入しているので、他に未消費のものがあるかチェック
                        confirmPurchases()
                    }
                    BillingEvent.PurchasesUpdated.Status.UserCanceled -> {
                        logw("キャンセル")
                        _event.value = ShowSnackbar(resourceResolver.getString(R.string.msg_billing_canceled))
                    }
                    is BillingEvent.PurchasesUpdated.Status.Error -> {
                        loge("PurchasesUpdated Error : ${status.debugMessage}")
                        _error.value = FailurePurchaseError
                    }
                    is BillingEvent.PurchasesUpdated.Status.Other -> {
                        // Other response codes are only logged and show nothing to the user.
                        loge("PurchasesUpdated Other : ${status.responseCode}, ${status.debugMessage}")
                    }
                }
            }
        }
    }

    /**
     * An unfinished PURCHASED item takes priority over a PENDING one, so at most one dialog is
     * shown. Each check queries purchases separately.
     */
    private suspend fun confirmPurchases() {
        if (hasUncompletedPurchase()) {
            _event.value = ShowContinueDialog
        } else if (hasPendingPurchase()) {
            _event.value = ShowPendingDialog
        }
    }

    /**
     * Asks the billing repository again on each call, filtered to known products. No purchase list
     * is cached between calls.
     */
    private suspend fun hasPendingPurchase(): Boolean {
        return queryPurchases().any { it.purchaseState == Purchase.PurchaseState.PENDING }
    }

    private suspend fun hasUncompletedPurchase(): Boolean {
        return queryPurchases().any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
    }

    private fun loge(message: String) {
        Timber.tag("CoinPurchaseViewModel").e(message)
    }

    private fun logw(message: String) {
        Timber.tag("CoinPurchaseViewModel").w(message)
    }

    /**
     * Synchronous up to the launch, so the empty and pending-only cases are settled before any
     * coroutine starts. Purchases in any other state are skipped.
     */
    private fun processPurchases(purchases: Set<Purchase>) {
        logw("start processPurchases")
        val validPurchases = HashSet<Purchase>(purchases.size)
        var hasPendingPurchase = false
        for (purchase in purchases) {
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> validPurchases.add(purchase)
                Purchase.PurchaseState.PENDING -> {
                    loge("pending purchase: ${purchase.getProductId()}")
                    hasPendingPurchase = true
                }
                else -> continue
            }
        }
        logw("validPurchases : $validPurchases")
        // When nothing is ready to credit, the only possible feedback is the pending dialog. No
        // loading flag is shown in that case.
        if (validPurchases.isEmpty()) {
            if (hasPendingPurchase) {
                _event.value = ShowPendingDialog
            }
            return
        }
        viewModelScope.launch {
            // The promotion is read once when the coroutine starts and used for every purchase in
            // this batch.
            val event = firstCoinPurchaseEventState.value
            _showLoading.value = true
            var shouldRequestSignUp = false
            var shouldFactoryReset = false
            var shouldShowFrozenDialog = false
            var error: CoinPurchaseError? = null
            for (purchase in validPurchases) {
                val orderId = purchase.getOrderId()
                // A purchase without an order id cannot be sent to the coin service. It is logged
                // and skipped, and the remaining purchases are still processed.
                if (orderId == null) {
                    loge("processPurchases() orderId is null.")
                    crashlyticsService.log("processPurchases() orderId is null.")
                    continue
                }

                try {
                    val productId = purchase.getProductId()
                    val purchaseToken = purchase.purchaseToken
                    val result = coinPurchaseService.purchaseCoin(
                        productId,
                        orderId,
                        purchaseToken
                    ) {
                        // The coin service receives consumption as a callback, so it decides when
                        // the purchase token is consumed during crediting.
                        billingRepository.consumePurchase(purchaseToken)
                    }
                    when (result) {
                        is PurchaseSuccess -> {
                            if (result.isGuestUserAndFirstPurchased) {
                                // 匿名会員・初回購入の場合
                                shouldRequestSignUp = true
                            }
                            // The event includes promotion details only when this purchase's
                            // product belongs to the active promotion. Otherwise the plain version
                            // is sent.
                            _event.value = if (event != null
                                && event.productIdentifiers.contains(purchase.getProductId())
                            ) {
                                SendPurchasedEvent(
                                    purchase,
                                    event.name,
                                    event.trackingId
                                )
                            } else {
                                SendPurchasedEvent(purchase)
                            }
                        }
                        PurchaseCoinResult.ConsumeFailure -> {
                            error = ProcessPurchaseError
                        }
                    }
                } catch (e: UnauthorizedUserException) {
                    shouldFactoryReset = true
                    break
                } catch (e: FrozenUserException) {
                    // 凍結会員の場合
                    shouldShowFrozenDialog = true
                    break
                } catch (throwable: Throwable) {
                    Timber.tag("CoinPurchaseViewModel").e(throwable)
                    error = ProcessPurchaseError
                }
            }
            _showLoading.value = false
            // Outcomes are ranked: factory reset first, then the frozen dialog, then an error. The
            // success snackbar appears only when none of these happened. A single failed purchase
            // therefore hides the success message for the whole batch.
            when {
                shouldFactoryReset -> factoryResetHelper.execute()
                shouldShowFrozenDialog -> _event.value = ShowFrozenUserDialog
                error != null -> _error.value = error
                else -> {
                    _event.value = ShowSnackbar(resourceResolver.getString(R.string.msg_complete_purchase_coin))
                    // 匿名会員・初回購入の場合
                    if (shouldRequestSignUp) {
                        _event.value = ShowRequestSignUpDialog
                    }
                    // 未判定の購入があった場合
                    if (hasPendingPurchase) {
                        _event.value = ShowPendingDialog
                    }
                }
            }
        }
    }

    /**
     * An empty result counts as a failure and leaves any previously loaded list unchanged, so
     * uiModels and launchBillingFlow keep using the old details.
     */
    private suspend fun queryBillingItems() {
        val augmentedDetailsList = billingRepository.queryProductDetails()
        if (augmentedDetailsList.isEmpty()) {
            _error.value = QueryProductDetailsError
        } else {
            augmentedProductDetailsList.value = augmentedDetailsList
        }
    }

    private suspend fun queryPurchases(): Set<Purchase> {
        val purchaseList = billingRepository.queryPurchases()
        return filterItems(purchaseList).toSet()
    }

    /**
     * The scope parameter lets onPurchaseButtonClicked run authentication as a child of its own
     * coroutine. Callers that omit it use viewModelScope.
     */
    fun authUser(
        productId: String,
        coroutineScope: CoroutineScope = viewModelScope
    ) {
        if (authUserJob?.isActive == true) return
        // Set before the launch and cleared in finally, so the indicator turns off on success, on
        // factory reset and on any error.
        _showLoading.value = true
        authUserJob = coroutineScope.launch {
            try {
                coinPurchaseService.authUser()
                _event.value = SuccessAuthUser(productId)
            } catch (e: UnauthorizedUserException) {
                // An unauthorized user triggers a factory reset instead of an error, and the
                // retry-capable AuthUserError is not raised.
                factoryResetHelper.execute()
            } catch (throwable: Throwable) {
                crashlyticsService.logException(throwable)
                _error.value = AuthUserError(productId)
            } finally {
                _showLoading.value = false
            }
        }
    }

    /**
     * Uses the same order as confirmPurchases, but it also gives feedback when there is nothing to
     * resume.
     */
    fun retryPurchase() {
        viewModelScope.launch {
            if (hasUncompletedPurchase()) {
                _event.value = ShowContinueDialog
                return@launch
            }
            if (hasPendingPurchase()) {
                // 保留中の購入が存在する場合
                _event.value = ShowPendingDialog
            } else {
                _event.value = ShowSnackbar(resourceResolver.getString(R.string.msg_no_uncomplete_purchase_coin))
            }
        }
    }

    fun continuePurchase() {
        viewModelScope.launch {
            // Processes every known-product purchase the repository reports again, not only the
            // ones from the last update event.
            processPurchases(queryPurchases())
        }
    }

    /**
     * Returns without doing anything when product details are not loaded yet or the id is not
     * among them.
     */
    fun launchBillingFlow(activity: Activity, productId: String) {
        val productDetails =
            augmentedProductDetailsList.value?.find { it.productDetails.productId == productId }
                ?: return

        billingRepository.launchBillingFlow(activity, productDetails.productDetails)
    }

    /**
     * The checks run in order. A pending purchase blocks buying entirely, then user agreement
     * acceptance is required, and only then is the user authenticated.
     */
    fun onPurchaseButtonClicked(productId: String) {
        viewModelScope.launch {
            if (hasPendingPurchase()) {
                _event.value = ShowCannotPurchaseCoinDialog
                return@launch
            }
            if (appPrefsRepository.hasAcceptedUserAgreement.not()) {
                // 利用規約に未同意の場合は同意画面表示
                _event.value = OpenUserAgreementAcceptActivity(productId)
                return@launch
            }
            authUser(productId, this)
        }
    }

    /**
     * Screen-side copy of a fetched promotion. As a data class it compares by value, so the
     * StateFlow does not re-emit when the same promotion is set again.
     */
    data class FirstCoinPurchaseEvent(
        val name: String,
        val trackingId: String,
        val pointBackPercentage: Int,
        val productIdentifiers: List<String>,
        val coinPurchaseBannerImageUrl: String
    )
}
