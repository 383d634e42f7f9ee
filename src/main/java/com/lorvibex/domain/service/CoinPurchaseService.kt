package com.lorvibex.domain.service

/**
 * COINの課金に関するService
 */
interface CoinPurchaseService {
    /**
     * 認証する
     *
     */
    suspend fun authUser()

    /**
     * 課金APIを叩いてユーザーのコイン残高を更新する
     *
     * @param confirm 購入処理の成否を返す関数。falseの場合はConsumeFailureとなる
     */
    suspend fun purchaseCoin(
        productId: String,
        transactionId: String,
        receipt: String,
        confirm: suspend () -> Boolean,
    ): PurchaseCoinResult
}
