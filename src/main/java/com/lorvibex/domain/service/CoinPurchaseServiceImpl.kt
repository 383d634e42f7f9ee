/*
 * Records a coin purchase with the server, then updates local state only if the caller's confirm
 * callback returns true. On success it stores the returned paid and bonus counts in app
 * preferences, marks the user as charged and reports the purchase status and total coins as user
 * properties. authUser only waits for the user fetch to finish and discards the user.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.CoinPurchaseRepository
import com.lorvibex.domain.repository.UserRepository
import com.lorvibex.userproperty.UserPropertyManager
import com.lorvibex.userproperty.enum_.CoinPurchaseStatus
import kotlinx.coroutines.rx3.await
import javax.inject.Inject

class CoinPurchaseServiceImpl @Inject constructor(
    private val coinPurchaseRepository: CoinPurchaseRepository,
    private val appPrefsRepository: AppPrefsRepository,
    private val userRepository: UserRepository,
    private val userPropertyManager: UserPropertyManager,
) : CoinPurchaseService {

    override suspend fun authUser() {
        userRepository.getUser().ignoreElement().await()
    }

    override suspend fun purchaseCoin(
        productId: String,
        transactionId: String,
        receipt: String,
        confirm: suspend () -> Boolean,
    ): PurchaseCoinResult {
        // The server call runs before confirm, so it has already been made even when confirm
        // returns false and ConsumeFailure is returned.
        val coinCount = coinPurchaseRepository.purchaseCoin(
            productId,
            transactionId,
            receipt,
        ).await()
        return if (confirm()) {
            // Read before isChargedCoin is set to true below, otherwise every purchase would look
            // like a repeat one.
            val prevCharged = appPrefsRepository.isChargedCoin
            appPrefsRepository.coinCount = coinCount.coinCount
            appPrefsRepository.bonusCoinCount = coinCount.bonusCoinCount
            appPrefsRepository.isChargedCoin = true
            userPropertyManager.sendCoinPurchaseStatus(CoinPurchaseStatus.PURCHASED)
            // The reported total is paid plus bonus, so 100 paid and 20 bonus give 120.
            userPropertyManager.sendCoinCount(coinCount.coinCount + coinCount.bonusCoinCount)
            // ゲストかつ未課金の場合のみ初回コイン購入とする
            val isFirstPurchase = (appPrefsRepository.isGuestUser && !prevCharged)
            PurchaseCoinResult.PurchaseSuccess(isFirstPurchase)
        } else {
            PurchaseCoinResult.ConsumeFailure
        }
    }
}
