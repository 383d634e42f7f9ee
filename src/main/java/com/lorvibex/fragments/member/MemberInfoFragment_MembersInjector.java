/*
 * Fills five dependency fields of a MemberInfoFragment: screen tracker, user service, ViewModel
 * factory, mail mask helper and API client. Each comes from its own provider, stored in a field.
 * injectMembers pulls one value from every provider and hands it to a static setter that assigns
 * the matching field. Each setter can also be called alone to set one field.
 */
package com.lorvibex.fragments.member;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.data.api.LorviBexApi;
import com.lorvibex.domain.service.UserService;
import com.lorvibex.helper.MailAddressMaskHelper;
import com.lorvibex.utils.analytics.GtmScreenTracker;

import dagger.internal.Providers;
import javax.inject.Provider;
import dagger.MembersInjector;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MemberInfoFragment_MembersInjector implements MembersInjector<MemberInfoFragment> {
  // One provider per injected field; nothing is fetched from them until injectMembers runs.
  private final dagger.internal.Provider<GtmScreenTracker> gtmScreenTrackerProvider;

  private final dagger.internal.Provider<UserService> userServiceProvider;

  private final dagger.internal.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final dagger.internal.Provider<MailAddressMaskHelper> mailAddressMaskHelperProvider;

  private final dagger.internal.Provider<LorviBexApi> lorviBexApiProvider;

  public MemberInfoFragment_MembersInjector(dagger.internal.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      dagger.internal.Provider<UserService> userServiceProvider,
      dagger.internal.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      dagger.internal.Provider<MailAddressMaskHelper> mailAddressMaskHelperProvider,
      dagger.internal.Provider<LorviBexApi> lorviBexApiProvider) {
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    this.userServiceProvider = userServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mailAddressMaskHelperProvider = mailAddressMaskHelperProvider;
    this.lorviBexApiProvider = lorviBexApiProvider;
  }

  // For callers that already hold Dagger's own provider type; the providers are passed through
  // unchanged.
  public static MembersInjector<MemberInfoFragment> create(
      dagger.internal.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      dagger.internal.Provider<UserService> userServiceProvider,
      dagger.internal.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      dagger.internal.Provider<MailAddressMaskHelper> mailAddressMaskHelperProvider,
      dagger.internal.Provider<LorviBexApi> lorviBexApiProvider) {
    return new MemberInfoFragment_MembersInjector(gtmScreenTrackerProvider, userServiceProvider, viewModelFactoryProvider, mailAddressMaskHelperProvider, lorviBexApiProvider);
  }

  // Wraps each javax-style provider with Providers.of, so both entry points end up with the
  // same provider type and constructor.
  public static MembersInjector<MemberInfoFragment> create(
      javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<MailAddressMaskHelper> mailAddressMaskHelperProvider,
      javax.inject.Provider<LorviBexApi> lorviBexApiProvider) {
    return new MemberInfoFragment_MembersInjector(dagger.internal.Providers.asDaggerProvider(gtmScreenTrackerProvider), dagger.internal.Providers.asDaggerProvider(userServiceProvider), dagger.internal.Providers.asDaggerProvider(viewModelFactoryProvider), dagger.internal.Providers.asDaggerProvider(mailAddressMaskHelperProvider), dagger.internal.Providers.asDaggerProvider(lorviBexApiProvider));
  }

  // Values are fetched at call time, in field order: tracker, user service, ViewModel factory,
  // mask helper, API. Whether repeated calls receive new objects depends on each binding's scope.
  @Override
  public void injectMembers(MemberInfoFragment instance) {
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMailAddressMaskHelper(instance, mailAddressMaskHelperProvider.get());
    injectLorviBexApi(instance, lorviBexApiProvider.get());
  }

  // Direct assignment means every injected field on MemberInfoFragment must be non-private and
  // reachable from this package.
  public static void injectGtmScreenTracker(MemberInfoFragment instance,
      GtmScreenTracker gtmScreenTracker) {
    instance.gtmScreenTracker = gtmScreenTracker;
  }

  public static void injectUserService(MemberInfoFragment instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectViewModelFactory(MemberInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMailAddressMaskHelper(MemberInfoFragment instance,
      MailAddressMaskHelper mailAddressMaskHelper) {
    instance.mailAddressMaskHelper = mailAddressMaskHelper;
  }

  public static void injectLorviBexApi(MemberInfoFragment instance, LorviBexApi lorviBexApi) {
    instance.lorviBexApi = lorviBexApi;
  }
}
