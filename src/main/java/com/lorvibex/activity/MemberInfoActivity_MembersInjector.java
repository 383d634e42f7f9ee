/*
 * Assigns a MemberInfoActivity's user service, screen tracker and view model factory from three
 * providers held since construction. Each injectMembers call asks every provider once, in that
 * order, and passes the result to the matching static setter. The setters are public and write the
 * fields directly, so a single field can also be set without the providers. The two create methods
 * differ only in taking Dagger or javax.inject providers.
 */
package com.lorvibex.activity;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.domain.service.UserService;
import com.lorvibex.utils.analytics.GtmScreenTracker;

public final class MemberInfoActivity_MembersInjector implements dagger.MembersInjector<MemberInfoActivity> {
  private final dagger.internal.Provider<UserService> userServiceProvider;

  private final dagger.internal.Provider<GtmScreenTracker> gtmScreenTrackerProvider;

  private final dagger.internal.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stores the providers as given; none of them is called here.
   */
  public MemberInfoActivity_MembersInjector(dagger.internal.Provider<UserService> userServiceProvider,
      dagger.internal.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      dagger.internal.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.userServiceProvider = userServiceProvider;
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static dagger.MembersInjector<MemberInfoActivity> create(
      dagger.internal.Provider<UserService> userServiceProvider,
      dagger.internal.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      dagger.internal.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MemberInfoActivity_MembersInjector(userServiceProvider, gtmScreenTrackerProvider, viewModelFactoryProvider);
  }

  /**
   * Overload for javax.inject.Provider providers; each is passed through dagger.internal.Providers.asDaggerProvider before construction.
   */
  public static dagger.MembersInjector<MemberInfoActivity> create(
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MemberInfoActivity_MembersInjector(dagger.internal.Providers.asDaggerProvider(userServiceProvider), dagger.internal.Providers.asDaggerProvider(gtmScreenTrackerProvider), dagger.internal.Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(MemberInfoActivity instance) {
    // Values are requested in field order, so a provider that throws leaves later fields unset
    // while earlier ones are already written.
    injectUserService(instance, userServiceProvider.get());
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A plain field write from the same package; a null argument is stored unchanged.
   */
  public static void injectUserService(MemberInfoActivity instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectGtmScreenTracker(MemberInfoActivity instance,
      GtmScreenTracker gtmScreenTracker) {
    instance.gtmScreenTracker = gtmScreenTracker;
  }

  public static void injectViewModelFactory(MemberInfoActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The stored factory replaces whatever the field held, including any value set earlier.
    instance.viewModelFactory = viewModelFactory;
  }
}
