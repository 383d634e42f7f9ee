/*
 * Hilt_DailyBonusActivity casts its component to this to inject a DailyBonusActivity.
 */
package com.lorvibex.presentation.dailybonus;

public interface DailyBonusActivity_GeneratedInjector {
  void injectDailyBonusActivity(DailyBonusActivity dailyBonusActivity);
}
