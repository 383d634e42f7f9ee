/*
 * Declares the one method the activity component uses to inject CoinHistoryActivity.
 */
package com.lorvibex.presentation.menu.coinhistory;

public interface CoinHistoryActivity_GeneratedInjector {
  void injectCoinHistoryActivity(CoinHistoryActivity coinHistoryActivity);
}
