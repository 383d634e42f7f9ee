/*
 * Dagger factory that builds a coil ImageLoader from an application Context and an OkHttpClient.
 * get() resolves both providers and passes them to ImageModule through the static helper, which
 * rejects a null result. No loader is stored here, so each get() calls the module again.
 */
package com.lorvibex.data.di;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * Holds two providers and no cached result.
 */
public final class ImageModule_ProvideImageLoaderFactory implements Provider {
  private final Provider<Context> appContextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ImageModule_ProvideImageLoaderFactory(Provider<Context> appContextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.appContextProvider = appContextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public coil.ImageLoader get() {
    // Both providers are read on every call, the Context first and then the client, matching the
    // argument order of the module method.
    return provideImageLoader(appContextProvider.get(), okHttpClientProvider.get());
  }

  public static ImageModule_ProvideImageLoaderFactory create(javax.inject.Provider<Context> appContextProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    // Both arguments go through Providers.asDaggerProvider here. The overload below stores them as given.
    return new ImageModule_ProvideImageLoaderFactory(Providers.asDaggerProvider(appContextProvider), Providers.asDaggerProvider(okHttpClientProvider));
  }

  public static ImageModule_ProvideImageLoaderFactory create(Provider<Context> appContextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ImageModule_ProvideImageLoaderFactory(appContextProvider, okHttpClientProvider);
  }

  public static coil.ImageLoader provideImageLoader(Context appContext, OkHttpClient okHttpClient) {
    // The static helper lets code without a factory instance build the loader the same way.
    coil.ImageLoader imageLoader = ImageModule.INSTANCE.provideImageLoader(appContext, okHttpClient);
    // A null loader from the module causes an exception here.
    dagger.internal.Preconditions.checkNotNullFromProvides(imageLoader);
    return imageLoader;
  }
}
