/*
 * Wraps the Play Billing client for one-time in-app products. It turns the client's callbacks into
 * one shared event stream and its queries into suspend calls. The client is built once with this
 * object as the purchase listener, and startConnection passes the same object as the connection
 * listener. Setup results, disconnects and purchase results therefore all go through sendEvent
 * into one buffered flow. Two derived flows read that stream: one tracks whether setup succeeded,
 * and the other fires on each successful purchase update.
 */
package com.lorvibex.billing

import android.app.Activity
import android.content.Context

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import timber.log.Timber

class BillingRepositoryImpl @Inject constructor(
  @ApplicationContext appContext: Context,
) : BillingRepository, PurchasesUpdatedListener, BillingClientStateListener {
  private val billingClient =
    BillingClient.newBuilder(appContext)
      .setListener(this)
      .enablePendingPurchases(
        PendingPurchasesParams.newBuilder()
          .enableOneTimeProducts()
          .build(),
      )
      .build()

  private fun logw(message: String) {
    Timber.tag("BillingRepository").w(message)
  }

  // Events

  private val _event = MutableSharedFlow<BillingEvent>(extraBufferCapacity = 16)
  override val event: Flow<BillingEvent>
    get() = _event.asSharedFlow()

  private fun sendEvent(event: BillingEvent) {
    // The Boolean result of tryEmit is ignored, so a rejected event is dropped without notice.
    _event.tryEmit(event)
  }

  /**
   * Each call starts a new eager collector in the given scope, so it only sees events emitted
   * after the call.
   */
  override fun isConnectingToPlayBillingService(
    coroutineScope: CoroutineScope,
  ): Flow<Boolean> {
    return event
      .mapNotNull {
        when (it) {
          is BillingEvent.BillingSetupFinished -> {
            // A setup that finishes with a non-OK status maps to null and leaves the last value
            // unchanged. For example, false stays false.
            when (it.status) {
              BillingEvent.BillingSetupFinished.Status.OK -> true
              else -> null
            }
          }
          BillingEvent.BillingServiceDisconnected -> false
          else -> null
        }
      }
      .stateIn(coroutineScope, SharingStarted.Eagerly, false)
  }

  /**
   * This is a hot stream with no replay, so a collector that subscribes late misses earlier
   * success signals.
   */
  override fun purchasesUpdatedSuccessEvent(
    coroutineScope: CoroutineScope,
  ): Flow<Unit> {
    return event
      .mapNotNull {
        when (it) {
          is BillingEvent.PurchasesUpdated -> {
            // The empty block evaluates to Unit, which is non-null, so mapNotNull keeps it as the
            // emitted signal.
            when (it.status) {
              is BillingEvent.PurchasesUpdated.Status.Ok -> {}
              else -> null
            }
          }
          else -> null
        }
      }
      .shareIn(coroutineScope, SharingStarted.Eagerly)
  }

  // Connecting to Play Billing

  /**
   * Establishes a new connection to Play Billing.
   *
   * @return true if connecting. false if the client is not disconnected.
   */
  override fun connectToPlayBillingService(): Boolean {
    logw(
      "connectToPlayBillingService: connectionState = ${billingClient.connectionState}",
    )
    // This returns false for CONNECTING and CONNECTED. It also returns false for CLOSED, the state
    // a client reports after endConnection, so an ended client is never restarted here.
    if (billingClient.connectionState != BillingClient.ConnectionState.DISCONNECTED) return false
    billingClient.startConnection(this)
    return true
  }

  /**
   * Terminates the connection to Play Billing.
   */
  override fun endConnectionFromPlayBillingService() {
    logw("endConnectionFromPlayBillingService")
    billingClient.endConnection()
  }

  // For PurchasesUpdatedListener

  override fun onPurchasesUpdated(
    billingResult: BillingResult,
    purchases: List<Purchase>?,
  ) {
    logw("onPurchasesUpdated: ${billingResult.responseCode}")
    // A disconnect reported through a purchase callback is routed as a disconnect event, which
    // drives the connection flow to false. Any purchases list passed with it is not forwarded.
    if (billingResult.responseCode == BillingResponseCode.SERVICE_DISCONNECTED) {
      sendEvent(BillingEvent.BillingServiceDisconnected)
    } else {
      sendEvent(BillingEvent.PurchasesUpdated(billingResult, purchases))
    }
  }

  // For BillingClientStateListener

  override fun onBillingSetupFinished(billingResult: BillingResult) {
    logw("onBillingSetupFinished: ${billingResult.responseCode}")
    sendEvent(BillingEvent.BillingSetupFinished(billingResult))
  }

  override fun onBillingServiceDisconnected() {
    logw("onBillingServiceDisconnected")
    sendEvent(BillingEvent.BillingServiceDisconnected)
  }

  // Operations

  override suspend fun queryProductDetails(): List<AugmentedProductDetails> {
    logw("queryProductDetails")

    // Builds one INAPP product entry for each entry of billingItems.
    val productInAppList = with(billingItems) {
      map {
        QueryProductDetailsParams.Product.newBuilder()
          .setProductId(it.productId)
          .setProductType(BillingClient.ProductType.INAPP)
          .build()
      }
    }

    val params = QueryProductDetailsParams
      .newBuilder()
      .setProductList(productInAppList)
      .build()

    val (billingResult, productDetails) =
      billingClient.queryProductDetails(params)
    // A failure is only logged. The details list may then be null or empty, which makes the result
    // an empty list.
    if (billingResult.responseCode != BillingResponseCode.OK) {
      logw(billingResult.debugMessage)
    }

    return with(billingItems) {
      // The result follows billingItems order and drops items without matching details. For
      // example, items A, B, C with details returned for C and A give [A, C].
      mapNotNull { billingItem ->
        val details = productDetails
          ?.firstOrNull { it.productId == billingItem.productId }
          ?: return@mapNotNull null
        AugmentedProductDetails(
          productDetails = details,
          billingItem = billingItem,
        )
      }
    }
  }

  override fun launchBillingFlow(
    activity: Activity,
    productDetails: ProductDetails,
  ) {
    logw("launchBillingFlow: ${productDetails.productId}")
    val productDetailsParamsList = listOf(
      BillingFlowParams.ProductDetailsParams.newBuilder()
        .setProductDetails(productDetails)
        // Billing 7.1.1's one-time offer details carry no offer token, so none is set here.
        .build(),
    )

    val billingFlowParams = BillingFlowParams.newBuilder()
      .setProductDetailsParamsList(productDetailsParamsList)
      .build()

    // The returned BillingResult is ignored, so the purchase outcome arrives only later through
    // onPurchasesUpdated.
    billingClient.launchBillingFlow(activity, billingFlowParams)
  }

  override suspend fun queryPurchases(): Set<Purchase> {
    // The response code is discarded, so a failed query cannot be told apart from having no
    // purchases.
    val (_, purchases) =
      billingClient.queryPurchasesAsync(
        QueryPurchasesParams.newBuilder()
          .setProductType(BillingClient.ProductType.INAPP)
          .build(),
      )
    return purchases.toSet()
  }

  override suspend fun consumePurchase(purchaseToken: String): Boolean {
    logw("consumePurchase: start")

    val consumeParams =
      ConsumeParams.newBuilder()
        .setPurchaseToken(purchaseToken)
        .build()

    val (billingResult, _) = billingClient.consumePurchase(consumeParams)
    logw("consumePurchase: end, responseCode = ${billingResult.responseCode}")
    // Every non-OK code maps to false, so callers cannot tell which failure occurred.
    return when (billingResult.responseCode) {
      BillingResponseCode.OK -> true
      else -> false
    }
  }
}
