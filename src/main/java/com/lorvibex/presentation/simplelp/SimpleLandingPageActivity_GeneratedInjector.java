/*
 * Lets the activity component inject fields into a SimpleLandingPageActivity.
 */
package com.lorvibex.presentation.simplelp;

public interface SimpleLandingPageActivity_GeneratedInjector {
  void injectSimpleLandingPageActivity(SimpleLandingPageActivity simpleLandingPageActivity);
}
