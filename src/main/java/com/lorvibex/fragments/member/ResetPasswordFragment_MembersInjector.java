/*
 * Holds one provider. Each time injectMembers runs, it asks that provider for an instance and
 * assigns it to the fragment, so what the fragment receives depends on the provider's binding.
 */
package com.lorvibex.fragments.member;

import com.lorvibex.data.api.LorviBexApi;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Writes the LorviBexApi dependency into the fragment's package-private field.
 */
public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<LorviBexApi> lorviBexApiProvider;

  public ResetPasswordFragment_MembersInjector(Provider<LorviBexApi> lorviBexApiProvider) {
    this.lorviBexApiProvider = lorviBexApiProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(
      Provider<LorviBexApi> lorviBexApiProvider) {
    return new ResetPasswordFragment_MembersInjector(lorviBexApiProvider);
  }

  /**
   * Accepts a javax.inject provider and adapts it with Providers.asDaggerProvider, so callers with
   * either provider type get the same injector.
   */
  public static MembersInjector<ResetPasswordFragment> create(
      javax.inject.Provider<LorviBexApi> lorviBexApiProvider) {
    return new ResetPasswordFragment_MembersInjector(Providers.asDaggerProvider(lorviBexApiProvider));
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    injectLorviBexApi(instance, lorviBexApiProvider.get());
  }

  /**
   * Static so generated components can set this single field directly. It needs the field to be
   * reachable from this package.
   */
  public static void injectLorviBexApi(ResetPasswordFragment instance, LorviBexApi lorviBexApi) {
    instance.lorviBexApi = lorviBexApi;
  }
}
