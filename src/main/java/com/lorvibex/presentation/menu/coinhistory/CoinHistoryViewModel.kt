/*
 * Loads a user's coin balances and coin history and exposes them as UI state for the coin history
 * screen. A caller sends Action.GetCoinHistory to dispatchAction, which launches getCoinHistory in
 * viewModelScope. getCoinHistory publishes a loading state and fetches from CoinHistoryService. It
 * then stores the counts in AppPrefsRepository, reports the total to UserPropertyManager and
 * replaces the state with formatted text and item lists. On failure it either shows an error state
 * or runs a factory reset.
 */
package com.lorvibex.presentation.menu.coinhistory

import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.R
import com.lorvibex.data.entity.CoinHistoriesEntity
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.service.CoinHistoryService
import com.lorvibex.helper.FactoryResetHelper
import com.lorvibex.helper.ResourceResolver
import com.lorvibex.library.extension.toCommaSeparatedString
import com.lorvibex.presentation.common.viewmodel.ViewModelContract
import com.lorvibex.userproperty.UserPropertyManager
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

class CoinHistoryViewModel @Inject constructor(
    private val coinHistoryService: CoinHistoryService,
    private val appPrefsRepo: AppPrefsRepository,
    private val resourceResolver: ResourceResolver,
    private val factoryResetHelper: FactoryResetHelper,
    private val userPropertyManager: UserPropertyManager
) : ViewModel(),
    ViewModelContract<CoinHistoryUiModel, Unit, CoinHistoryViewModel.Action> {

    /**
     * Because this is an empty flow, the view model never emits one-off events; all output goes
     * through state.
     */
    override val event: Flow<Unit> = emptyFlow()

    /**
     * Holds the default CoinHistoryUiModel until the first GetCoinHistory action replaces it.
     */
    private val _state = MutableStateFlow<CoinHistoryUiModel>(CoinHistoryUiModel())
    override val state = _state.asStateFlow()

    private suspend fun getCoinHistory() {
        try {
            // This replaces the whole model, so data from any earlier load is dropped while the
            // request runs.
            _state.value = CoinHistoryUiModel(isLoading = true)

            val coinHistoryEntity: CoinHistoriesEntity = coinHistoryService.getCoinHistory()

            val coinCount = coinHistoryEntity.coinCount
            val bonusCoinCount = coinHistoryEntity.bonusCoinCount
            val unusualPaidCoinCount = coinHistoryEntity.unusableCoinCount
            val unusualBonusCoinCount = coinHistoryEntity.unusableBonusCoinCount
            val purchaseHistories =
                coinHistoryEntity.coinPurchaseHistories.map(::CoinHistoryItemUiModel)
            val bonusHistories =
                coinHistoryEntity.bonusCoinHistories.map(::CoinHistoryItemUiModel)
            // The two lists are concatenated rather than sorted, so every bonus entry comes before
            // every purchase entry.
            val purchaseAndBonusHistories: List<CoinHistoryItemUiModel> =
                bonusHistories + purchaseHistories
            val usageHistories =
                coinHistoryEntity.coinUseHistories.map(::CoinHistoryItemUiModel)

            // The prefs are written before the UI model is built, so a failure while formatting
            // text still leaves the new counts stored.
            appPrefsRepo.coinCount = coinCount
            appPrefsRepo.bonusCoinCount = bonusCoinCount
            appPrefsRepo.unusableCoinCount = unusualPaidCoinCount
            appPrefsRepo.unusableBonusCoinCount = unusualBonusCoinCount
            // For example, 12,200 purchased coins plus 0 bonus coins gives a total of 12,200,
            // which is both sent as a user property and shown.
            val totalCoinCount = coinCount + bonusCoinCount
            userPropertyManager.sendCoinCount(totalCoinCount)

            _state.value = CoinHistoryUiModel(
                totalCoinCountText = totalCoinCount.toCommaSeparatedString(),
                coinsCountText = resourceResolver.getString(
                    R.string.coin_history_purchase_bonus_separator,
                    coinCount.toCommaSeparatedString(),
                    bonusCoinCount.toCommaSeparatedString()
                ),
                totalUnusableCoinCountText = if (unusualPaidCoinCount + unusualBonusCoinCount > 0) {
                    resourceResolver.getString(
                        R.string.coin_history_pay_unusual,
                        (unusualPaidCoinCount + unusualBonusCoinCount).toCommaSeparatedString()
                    )
                } else {
                    null
                },
                purchasedItems = purchaseAndBonusHistories.toImmutableList(),
                usedItems = usageHistories.toImmutableList()
            )
        } catch (e: Throwable) {
            // In this branch the state is not updated, so it stays at the loading model set before
            // the request.
            if (e is UnauthorizedUserException) {
                factoryResetHelper.execute()
            } else {
                _state.value = CoinHistoryUiModel(getCoinHistoryError = true)
            }
        }
    }

    sealed class Action {
        object GetCoinHistory : Action()
    }

    /**
     * Each dispatch starts a separate coroutine, so repeated actions can overlap, and whichever
     * finishes last sets the state.
     */
    override fun dispatchAction(action: Action) {
        when (action) {
            Action.GetCoinHistory -> {
                viewModelScope.launch {
                    getCoinHistory()
                }
            }
        }
    }
}
