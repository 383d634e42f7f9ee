package com.lorvibex.data.di;

import Lb.d_2;
import Lb.e_2;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * Factory for the image loader. It needs both an application Context and an OkHttpClient, and it
 * caches neither them nor its result.
 */
public final class ImageModule_ProvideImageLoaderFactory implements d_2 {
  private final d_2<Context> appContextProvider;

  private final d_2<OkHttpClient> okHttpClientProvider;

  public ImageModule_ProvideImageLoaderFactory(d_2<Context> appContextProvider,
      d_2<OkHttpClient> okHttpClientProvider) {
    this.appContextProvider = appContextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Each call resolves the context first, then the client, and asks ImageModule for a new result.
   */
  @Override
  public l4.d_2 get() {
    return provideImageLoader(appContextProvider.get(), okHttpClientProvider.get());
  }

  public static ImageModule_ProvideImageLoaderFactory create(cd.a_2<Context> appContextProvider,
      cd.a_2<OkHttpClient> okHttpClientProvider) {
    // Both arguments go through e_2.a here. The overload below stores them as given.
    return new ImageModule_ProvideImageLoaderFactory(e_2.a(appContextProvider), e_2.a(okHttpClientProvider));
  }

  public static ImageModule_ProvideImageLoaderFactory create(d_2<Context> appContextProvider,
      d_2<OkHttpClient> okHttpClientProvider) {
    return new ImageModule_ProvideImageLoaderFactory(appContextProvider, okHttpClientProvider);
  }

  public static l4.d_2 provideImageLoader(Context appContext, OkHttpClient okHttpClient) {
    l4.d_2 imageLoader = ImageModule.INSTANCE.provideImageLoader(appContext, okHttpClient);
    K4.a_2.d(imageLoader);
    return imageLoader;
  }
}
