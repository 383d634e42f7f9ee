/*
 * Injection contract that Hilt_BonusMedalActivity.inject casts its component to and calls.
 */
package com.lorvibex.presentation.bonusmedal.receive;

public interface BonusMedalActivity_GeneratedInjector {
  void injectBonusMedalActivity(BonusMedalActivity activity);
}
