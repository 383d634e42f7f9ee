/*
 * Keeps the present box screen's state and runs its two network operations: loading the item list
 * and redeeming one item. All state lives in a single PresentBoxUiState inside a StateFlow that
 * the fragment observes as LiveData. Each operation first raises a loading flag, then launches a
 * coroutine that replaces the flags with its outcome. A granted redemption also stores the new
 * balances in AppPrefsRepository and reports them through UserPropertyManager.
 */
package com.lorvibex.fragments.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.MenuPresentBoxRepository
import com.lorvibex.item.PresentBoxItem
import com.lorvibex.userproperty.UserPropertyManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class MenuPresentBoxViewModel @Inject constructor(
    private val menuPresentBoxRepository: MenuPresentBoxRepository,
    private val appPrefsRepository: AppPrefsRepository,
    private val userPropertyManager: UserPropertyManager,
) : ViewModel() {

    /**
     * Every change goes through update with copy, so any field not named in a copy keeps its
     * previous value.
     */
    private val _uiState = MutableStateFlow(PresentBoxUiState())

    @JvmField
    val liveData: LiveData<PresentBoxUiState> = _uiState.asLiveData()

    /**
     * isRefreshing true marks the state as a pull-to-refresh; false raises isLoading instead,
     * which the fragment shows as a progress dialog.
     */
    fun getItemList(isRefreshing: Boolean) {
        when {
            isRefreshing -> {
                _uiState.update { it.copy(isRefreshing = true) }
            }
            else -> {
                _uiState.update { it.copy(isLoading = true) }
            }
        }

        viewModelScope.launch {
            runCatching { menuPresentBoxRepository.getPresentBoxItems() }
                .onSuccess { entities ->
                    val items = entities.map { PresentBoxItem(it) }
                    // Clearing usedItem lets the fragment's observer reach the list branch instead
                    // of repeating the last redemption result.
                    _uiState.update {
                        it.copy(
                            items = items,
                            isLoading = false,
                            isRefreshing = false,
                            usedItem = null,
                            isError = false,
                            // 以下は不変なので指定しない
                            // - hasReceived
                        )
                    }
                }
                .onFailure {
                    Timber.e(it)
                    // Existing items stay in the state, so the last loaded list remains after a
                    // failed reload.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            isRefreshing = false,
                            isError = true,
                        )
                    }
                }
        }
    }

    /**
     * Raises isLoading before the request, and each of the three outcomes below clears it; the
     * item is identified to the repository by its rawRangeKeyValue.
     */
    fun usePresentBoxItem(item: PresentBoxItem) {
        _uiState.update { it.copy(isLoading = true) }

        viewModelScope.launch {
            runCatching { menuPresentBoxRepository.usePresentBoxItem(item.rawRangeKeyValue) }
                .onSuccess { useItemResult ->
                    if (useItemResult.result) {
                        // アイテムをユーザが使用したので適宜変更を加える
                        when (item.itemType) {
                            PresentBoxItem.ItemType.COIN -> {
                                appPrefsRepository.coinCount = useItemResult.coinCount
                                appPrefsRepository.bonusCoinCount = useItemResult.bonusCoinCount
                                // The two counts are stored separately but reported as their sum,
                                // e.g. coinCount 100 plus bonusCoinCount 20 reports 120.
                                val coinCount = useItemResult.coinCount + useItemResult.bonusCoinCount
                                userPropertyManager.sendCoinCount(coinCount)
                            }
                            PresentBoxItem.ItemType.MEDAL -> {
                                appPrefsRepository.spMedalCount = useItemResult.spMedalCount
                                userPropertyManager.sendSpMedalCount(useItemResult.spMedalCount)
                            }
                            PresentBoxItem.ItemType.POINT -> {
                                appPrefsRepository.pointCount = useItemResult.pointCount
                                userPropertyManager.sendPointCount(useItemResult.pointCount)
                            }
                            else -> {}
                        }

                        // Marks the given object itself, so every holder of this same instance
                        // sees it as used.
                        item.used = true
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                usedItem = item,
                                hasReceived = true,
                                isError = false,
                                // 以下は不変なので指定しない
                                // - items
                            )
                        }
                    } else {
                        // The request went through but the item was not granted: usedItem is still
                        // set so the fragment shows the failure message, and the item stays
                        // unused, so it can be tried again.
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                usedItem = item,
                                hasReceived = false,
                                isError = false,
                                // 以下は不変なので指定しない
                                // - items
                            )
                        }
                    }
                }
                .onFailure {
                    Timber.e(it)
                    // Only the flags change here; usedItem and hasReceived keep whatever an
                    // earlier redemption left in them.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            isError = true,
                            // 以下は不変なので指定しない
                            // - items
                            // - usedItem
                            // - hasReceived
                        )
                    }
                }
        }
    }
}
