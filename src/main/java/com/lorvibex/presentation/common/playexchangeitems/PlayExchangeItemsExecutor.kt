/*
 * Trades Play purchases whose product id is in a fixed list through the exchange service, then
 * consumes each one once its exchange call returns. showLoading is true while the loop runs.
 * Afterwards a single outcome is published on event, or a factory reset runs for an unauthorized
 * user. The return value is false only when no purchase matched, meaning nothing was started.
 */
package com.lorvibex.presentation.common.playexchangeitems

import javax.inject.Inject
import com.android.billingclient.api.Purchase
import com.lorvibex.domain.exception.FrozenUserException
import com.lorvibex.domain.exception.PlayExchangeItemsException
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.domain.service.PlayExchangeItemsService
import com.lorvibex.helper.FactoryResetHelper
import com.lorvibex.utils.getProductId
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class PlayExchangeItemsExecutor @Inject constructor(
    private val factoryResetHelper: FactoryResetHelper,
    private val crashlyticsService: CrashlyticsService,
    private val playExchangeItemsService: PlayExchangeItemsService,
) {
    companion object {
        private val productIds = listOf(
            "com.lorvibex.10spmedal.rew",
            "com.lorvibex.30spmedal.rew",
            "com.lorvibex.50spmedal.rew",
            "com.lorvibex.10spmedal.ooap",
            "com.lorvibex.30spmedal.ooap",
            "com.lorvibex.50spmedal.ooap",
        )
    }

    private val _showLoading = MutableStateFlow(false)
    /**
     * With one extra buffer slot and DROP_OLDEST, tryEmit never suspends or fails. With no replay,
     * an event emitted while nobody collects is lost.
     */
    private val _event = MutableSharedFlow<PlayExchangeItemsEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val showLoading: StateFlow<Boolean> = _showLoading.asStateFlow()
    val event: SharedFlow<PlayExchangeItemsEvent> = _event.asSharedFlow()

    /**
     * Sends each error both to Timber under the PlayExchangeItems tag and to the crash log
     * service.
     */
    private fun loge(message: String) {
        Timber.tag("PlayExchangeItems").e(message)
        crashlyticsService.log(message)
    }

    suspend fun exchangeItems(
        purchases: Set<Purchase>,
        consumePurchase: suspend (String) -> Unit,
    ): Boolean = coroutineScope {
        // Purchases with unlisted product ids are ignored here and are not consumed.
        val exchangeableItems = purchases.filter { purchase ->
            productIds.contains(purchase.getProductId())
        }
        Timber.tag("PlayExchangeItems")
            .w("exchangeItems(), exchangeableItems: $exchangeableItems")
        if (exchangeableItems.isEmpty()) {
            return@coroutineScope false
        }

        _showLoading.value = true
        var exchangedItem = false
        var failure: PlayExchangeItemsEvent.Failure? = null
        var unauthorizedUser = false
        var frozenUser = false
        loop@ for (purchase in exchangeableItems) {
            val orderId = purchase.orderId
            // A purchase without an order id is logged and skipped. It is not consumed and not
            // counted as a failure.
            if (orderId == null) {
                loge("exchangeItems() orderId is null.")
                continue@loop
            }
            try {
                // The service call sits left of the OR, so it always runs. exchangedItem stays
                // true once any purchase reports an exchange; for example, results true then false
                // still give true.
                exchangedItem = playExchangeItemsService
                    .exchangePlayItems(
                        transactionId = orderId,
                        exchangeTargetContentId = purchase.getProductId(),
                        exchangeToken = purchase.purchaseToken,
                    ) || exchangedItem
                // Consumption follows a completed exchange call. If consumePurchase throws, that
                // purchase is handled as a failure below even though its exchange call already
                // returned.
                consumePurchase(purchase.purchaseToken)
            } catch (e: FrozenUserException) {
                frozenUser = true
                break@loop
            } catch (e: UnauthorizedUserException) {
                unauthorizedUser = true
                break@loop
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Service exceptions carry their own retry flag, while any other error counts as
                // retryable.
                val retryable = when (e) {
                    is PlayExchangeItemsException -> {
                        loge("exchangeItems() PlayExchangeItemsException: ${e.errorCode}")
                        e.retryable
                    }
                    else -> {
                        loge("exchangeItems() error: $e")
                        true
                    }
                }
                // A retryable failure is not replaced by a later one
                if (failure?.retryable != true) {
                    // For example, errors that are non-retryable and then retryable move failure
                    // from Failure(false) to Failure(true).
                    failure = PlayExchangeItemsEvent.Failure(retryable)
                }
            }
        }
        _showLoading.value = false

        // The outcome follows a fixed priority: frozen user first, then unauthorized user, which
        // emits nothing and runs the factory reset. Any failure comes next and outranks items
        // exchanged earlier; otherwise a success is emitted.
        when {
            frozenUser -> _event.tryEmit(PlayExchangeItemsEvent.FrozenUser)
            unauthorizedUser -> factoryResetHelper.execute()
            failure != null -> _event.tryEmit(failure)
            else -> _event.tryEmit(PlayExchangeItemsEvent.Success(exchangedItem))
        }
        // True means at least one purchase matched the list, whatever the outcome.
        true
    }
}
