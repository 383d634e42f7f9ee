/*
 * Result of a coin purchase: success carrying a guest-first-purchase flag, or consume failure.
 */
package com.lorvibex.domain.service

sealed interface PurchaseCoinResult {

  class PurchaseSuccess(
    val isGuestUserAndFirstPurchased: Boolean,
  ) : PurchaseCoinResult

  object ConsumeFailure : PurchaseCoinResult
}
