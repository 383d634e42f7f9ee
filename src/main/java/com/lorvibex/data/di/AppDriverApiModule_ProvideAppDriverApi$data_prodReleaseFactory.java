/*
 * Dagger factory that yields AppDriverApi from a Retrofit instance. get() pulls Retrofit from the
 * stored provider and passes it to AppDriverApiModule through the static helper. Nothing is
 * cached, so each get() asks the module again.
 */
package com.lorvibex.data.di;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.api.AppDriverApi;

import retrofit2.Retrofit;

/**
 * Its only state is the Retrofit provider, which is set once in the constructor.
 */
public final class AppDriverApiModule_ProvideAppDriverApi$data_prodReleaseFactory implements Provider {
  private final Provider<Retrofit> retrofitProvider;

  public AppDriverApiModule_ProvideAppDriverApi$data_prodReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppDriverApi get() {
    // Retrofit is resolved on each call, so this factory returns whatever instance the provider
    // gives at that moment.
    return provideAppDriverApi$data_prodRelease(retrofitProvider.get());
  }

  /**
   * This overload passes the provider through Providers.asDaggerProvider first. The other overload keeps the one it
   * receives.
   */
  public static AppDriverApiModule_ProvideAppDriverApi$data_prodReleaseFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new AppDriverApiModule_ProvideAppDriverApi$data_prodReleaseFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static AppDriverApiModule_ProvideAppDriverApi$data_prodReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppDriverApiModule_ProvideAppDriverApi$data_prodReleaseFactory(retrofitProvider);
  }

  public static AppDriverApi provideAppDriverApi$data_prodRelease(Retrofit retrofit) {
    // Passes the call straight to the module; the static helper lets callers without a factory
    // instance get the same result.
    AppDriverApi api = AppDriverApiModule.INSTANCE.provideAppDriverApi$data_prodRelease(retrofit);
    // Throws if the module returns null, so get() never hands out a null AppDriverApi.
    dagger.internal.Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
