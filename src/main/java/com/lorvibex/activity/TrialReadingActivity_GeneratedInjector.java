/*
 * Holds the one method through which a component injects a TrialReadingActivity.
 */
package com.lorvibex.activity;

public interface TrialReadingActivity_GeneratedInjector {
  void injectTrialReadingActivity(TrialReadingActivity trialReadingActivity);
}
