package com.lorvibex.activity;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.domain.service.UserService;
import com.lorvibex.utils.analytics.GtmScreenTracker;

/**
 * Assigns UserService, GtmScreenTracker and ViewModelProvider.Factory into package-visible fields
 * of MemberInfoActivity.
 */
public final class MemberInfoActivity_MembersInjector implements zb.b_2<MemberInfoActivity> {
  private final Lb.d_2<UserService> userServiceProvider;

  private final Lb.d_2<GtmScreenTracker> gtmScreenTrackerProvider;

  private final Lb.d_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Holds the providers; nothing is resolved until injectMembers.
   */
  public MemberInfoActivity_MembersInjector(Lb.d_2<UserService> userServiceProvider,
      Lb.d_2<GtmScreenTracker> gtmScreenTrackerProvider,
      Lb.d_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.userServiceProvider = userServiceProvider;
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static zb.b_2<MemberInfoActivity> create(
      Lb.d_2<UserService> userServiceProvider,
      Lb.d_2<GtmScreenTracker> gtmScreenTrackerProvider,
      Lb.d_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MemberInfoActivity_MembersInjector(userServiceProvider, gtmScreenTrackerProvider, viewModelFactoryProvider);
  }

  /**
   * Overload for cd.a_2 providers; each is passed through Lb.e_2.a before construction.
   */
  public static zb.b_2<MemberInfoActivity> create(
      cd.a_2<UserService> userServiceProvider,
      cd.a_2<GtmScreenTracker> gtmScreenTrackerProvider,
      cd.a_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MemberInfoActivity_MembersInjector(Lb.e_2.a(userServiceProvider), Lb.e_2.a(gtmScreenTrackerProvider), Lb.e_2.a(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(MemberInfoActivity instance) {
    // Fields are assigned in this order, one get() per provider per call.
    injectUserService(instance, userServiceProvider.get());
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so a single field can be set without building the injector.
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
    instance.viewModelFactory = viewModelFactory;
  }
}
