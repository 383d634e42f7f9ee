/*
 * Contract that Hilt_CoinPurchaseActivity casts its component to, then calls to inject the
 * activity.
 */
package com.lorvibex.presentation.menu.coinpurchase;

public interface CoinPurchaseActivity_GeneratedInjector {
  void injectCoinPurchaseActivity(CoinPurchaseActivity unsafeCoinPurchaseActivity);
}
