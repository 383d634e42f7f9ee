/*
 * Lets the activity component inject fields into a SplashActivity.
 */
package com.lorvibex.presentation.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
