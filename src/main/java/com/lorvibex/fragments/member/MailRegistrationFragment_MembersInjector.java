/*
 * Sets lorviBexApi on a MailRegistrationFragment from a provider. The two create overloads accept
 * either provider type and turn the javax one into a Dagger provider with
 * Providers.asDaggerProvider, so both reach the same constructor.
 */
package com.lorvibex.fragments.member;

import com.lorvibex.data.api.LorviBexApi;

import dagger.internal.Providers;
import javax.inject.Provider;
import dagger.MembersInjector;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MailRegistrationFragment_MembersInjector implements MembersInjector<MailRegistrationFragment> {
  private final dagger.internal.Provider<LorviBexApi> lorviBexApiProvider;

  public MailRegistrationFragment_MembersInjector(dagger.internal.Provider<LorviBexApi> lorviBexApiProvider) {
    this.lorviBexApiProvider = lorviBexApiProvider;
  }

  public static MembersInjector<MailRegistrationFragment> create(
      dagger.internal.Provider<LorviBexApi> lorviBexApiProvider) {
    return new MailRegistrationFragment_MembersInjector(lorviBexApiProvider);
  }

  public static MembersInjector<MailRegistrationFragment> create(
      javax.inject.Provider<LorviBexApi> lorviBexApiProvider) {
    return new MailRegistrationFragment_MembersInjector(dagger.internal.Providers.asDaggerProvider(lorviBexApiProvider));
  }

  @Override
  public void injectMembers(MailRegistrationFragment instance) {
    // get() is called on each injection; whether it returns a new instance depends on the
    // binding's scope.
    injectLorviBexApi(instance, lorviBexApiProvider.get());
  }

  public static void injectLorviBexApi(MailRegistrationFragment instance,
      LorviBexApi lorviBexApi) {
    // Assigns the field directly, so lorviBexApi must stay non-private and visible in this
    // package.
    instance.lorviBexApi = lorviBexApi;
  }
}
