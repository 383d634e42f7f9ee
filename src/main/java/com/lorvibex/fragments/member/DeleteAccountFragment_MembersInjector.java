/*
 * Fills the gtmEventTracker field of a DeleteAccountFragment. injectMembers fetches a value from
 * the provider on each call, and the static setter assigns the tracker it is given.
 */
package com.lorvibex.fragments.member;

import com.lorvibex.utils.analytics.GtmEventTracker;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteAccountFragment_MembersInjector implements MembersInjector<DeleteAccountFragment> {
  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  public DeleteAccountFragment_MembersInjector(Provider<GtmEventTracker> gtmEventTrackerProvider) {
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
  }

  // This overload wraps the javax.inject.Provider with DoubleCheck.wrap. The Provider overload below keeps
  // its argument as given.
  public static MembersInjector<DeleteAccountFragment> create(
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider) {
    // Adapts the javax.inject.Provider through Providers.asDaggerProvider, so both create
    // overloads store the same Provider type.
    return new DeleteAccountFragment_MembersInjector(dagger.internal.Providers.asDaggerProvider(gtmEventTrackerProvider));
  }

  public static MembersInjector<DeleteAccountFragment> create(
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new DeleteAccountFragment_MembersInjector(gtmEventTrackerProvider);
  }

  @Override
  public void injectMembers(DeleteAccountFragment instance) {
    // The provider is asked on every call, so two fragments may get different trackers unless the
    // provider returns one shared instance.
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
  }

  public static void injectGtmEventTracker(DeleteAccountFragment instance,
      GtmEventTracker gtmEventTracker) {
    instance.gtmEventTracker = gtmEventTracker;
  }
}
