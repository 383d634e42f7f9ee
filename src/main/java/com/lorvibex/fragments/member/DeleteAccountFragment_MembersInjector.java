package com.lorvibex.fragments.member;

import com.lorvibex.utils.analytics.GtmEventTracker;

import di.DoubleCheck;
import di.Provider;

import diinjector.MembersInjector;

import diprovider.JavaxProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteAccountFragment_MembersInjector implements MembersInjector<DeleteAccountFragment> {
  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  public DeleteAccountFragment_MembersInjector(Provider<GtmEventTracker> gtmEventTrackerProvider) {
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
  }

  // This overload wraps the JavaxProvider with DoubleCheck.wrap. The Provider overload below keeps
  // its argument as given.
  public static MembersInjector<DeleteAccountFragment> create(
      JavaxProvider<GtmEventTracker> gtmEventTrackerProvider) {
    return new DeleteAccountFragment_MembersInjector(DoubleCheck.wrap(gtmEventTrackerProvider));
  }

  public static MembersInjector<DeleteAccountFragment> create(
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new DeleteAccountFragment_MembersInjector(gtmEventTrackerProvider);
  }

  @Override
  public void injectMembers(DeleteAccountFragment instance) {
    // The tracker is fetched from the provider each time injectMembers runs.
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
  }

  public static void injectGtmEventTracker(DeleteAccountFragment instance,
      GtmEventTracker gtmEventTracker) {
    instance.gtmEventTracker = gtmEventTracker;
  }
}
