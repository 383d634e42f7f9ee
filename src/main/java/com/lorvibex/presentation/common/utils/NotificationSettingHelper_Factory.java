/*
 * Dagger provider that builds a NotificationSettingHelper from two injected dependencies, an
 * Activity and a GtmScreenTracker. Both create overloads end in the same constructor; the javax
 * one first wraps each provider with Providers.asDaggerProvider.
 */
package com.lorvibex.presentation.common.utils;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.app.Activity;

import com.lorvibex.utils.analytics.GtmScreenTracker;

public final class NotificationSettingHelper_Factory implements Provider<NotificationSettingHelper> {
  private final Provider<Activity> activityProvider;

  private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;

  public NotificationSettingHelper_Factory(Provider<Activity> activityProvider,
      Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
    this.activityProvider = activityProvider;
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
  }

  public static NotificationSettingHelper_Factory create(javax.inject.Provider<Activity> activityProvider,
      javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
    return new NotificationSettingHelper_Factory(Providers.asDaggerProvider(activityProvider), Providers.asDaggerProvider(gtmScreenTrackerProvider));
  }

  public static NotificationSettingHelper_Factory create(Provider<Activity> activityProvider,
      Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
    return new NotificationSettingHelper_Factory(activityProvider, gtmScreenTrackerProvider);
  }

  /**
   * Constructs the helper directly from instances the caller already holds, touching no provider.
   */
  public static NotificationSettingHelper newInstance(Activity activity,
      GtmScreenTracker gtmScreenTracker) {
    return new NotificationSettingHelper(activity, gtmScreenTracker);
  }

  /**
   * Reads the Activity provider first, then the tracker provider, and hands both in that order to
   * newInstance, so every call yields a new helper.
   */
  @Override
  public NotificationSettingHelper get() {
    return newInstance(activityProvider.get(), gtmScreenTrackerProvider.get());
  }
}
