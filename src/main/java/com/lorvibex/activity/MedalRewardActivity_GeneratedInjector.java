/*
 * Lets the generated component inject a MedalRewardActivity's fields.
 */
package com.lorvibex.activity;

public interface MedalRewardActivity_GeneratedInjector {
  void injectMedalRewardActivity(MedalRewardActivity medalRewardActivity);
}
