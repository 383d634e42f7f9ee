/*
 * Keeps Play purchases in sync while the screen is active: whenever a trigger fires, it queries
 * purchases and hands them to the executor, which consumes them by token. Triggers are resume or
 * retry while the billing connection reports connecting, and successful purchase updates while
 * resumed. The host must call onResume and onPause so that both trigger paths switch on and off.
 */
package com.lorvibex.presentation.common.playexchangeitems

import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.billing.BillingRepository
import com.lorvibex.domain.libs.dropIfBusy
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

class PlayExchangeItemsViewModel @Inject constructor(
    private val billingRepository: BillingRepository,
    private val playExchangeItemsExecutor: PlayExchangeItemsExecutor,
) : ViewModel() {
    /**
     * Starts false, so nothing is queried before the first onResume. Because StateFlow ignores a
     * repeated equal value, calling onResume twice triggers only once.
     */
    private val resumeEvent: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * The extra slot with DROP_OLDEST makes tryEmit always succeed, and rapid retries collapse
     * into one pending signal.
     */
    private val retryEvent: MutableSharedFlow<Unit> =
        MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        // While connected, pending purchases are re-queried on resume or retry.
        val flow1: Flow<Any?> = billingRepository.isConnectingToPlayBillingService(viewModelScope)
            .flatMapLatest { isConnecting ->
                if (isConnecting) {
                    // StateFlow replays its current value, so if the screen is already resumed
                    // when connecting turns true, a query fires at once.
                    merge(resumeEvent.filter { it }, retryEvent)
                } else {
                    emptyFlow()
                }
            }
        // While resumed, successful purchase updates also trigger a query.
        val flow2: Flow<Any?> = resumeEvent.flatMapLatest { isResumed ->
            if (isResumed) {
                billingRepository.purchasesUpdatedSuccessEvent(viewModelScope)
            } else {
                emptyFlow()
            }
        }
        val flow: Flow<Any?> = merge(flow1, flow2).dropIfBusy()
        viewModelScope.launch {
            flow.collect {
                val result = billingRepository.queryPurchases()
                // The executor gets the query result plus a callback that consumes each token
                // through the repository.
                playExchangeItemsExecutor.exchangeItems(result) { token ->
                    billingRepository.consumePurchase(token)
                }
            }
        }
        billingRepository.connectToPlayBillingService()
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope is cancelled on clear, which also stops the collector launched in init.
        billingRepository.endConnectionFromPlayBillingService()
    }

    val showLoading: Flow<Boolean> = playExchangeItemsExecutor.showLoading
    val event: Flow<PlayExchangeItemsEvent> = playExchangeItemsExecutor.event

    fun onPause() {
        // Switching to false makes flatMapLatest cancel the purchase-update subscription until the
        // next resume.
        resumeEvent.value = false
    }

    fun onResume() {
        resumeEvent.value = true
    }

    fun retry() {
        retryEvent.tryEmit(Unit)
    }
}
