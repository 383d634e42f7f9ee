/*
 * Supplies the LorviBexStoreDownloader that NetworkModule builds from an Android Context. get()
 * fetches the Context from the held provider on every call and passes it to the static provide
 * method. That method delegates to the module's shared INSTANCE and throws if it returns null, and
 * nothing is cached here.
 */
package com.lorvibex.data.di;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import com.lorvibex.data.downloader.LorviBexStoreDownloader;

public final class NetworkModule_ProvideDownloadManagerFactory implements Provider<LorviBexStoreDownloader> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideDownloadManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LorviBexStoreDownloader get() {
    return provideDownloadManager(contextProvider.get());
  }

  public static NetworkModule_ProvideDownloadManagerFactory create(
      javax.inject.Provider<Context> contextProvider) {
    // Wraps the javax.inject provider in Dagger's Provider type, while the other create overload
    // stores its argument as is.
    return new NetworkModule_ProvideDownloadManagerFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static LorviBexStoreDownloader provideDownloadManager(Context context) {
    LorviBexStoreDownloader downloader = NetworkModule.INSTANCE.provideDownloadManager(context);
    dagger.internal.Preconditions.checkNotNullFromProvides(downloader);
    return downloader;
  }

  public static NetworkModule_ProvideDownloadManagerFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_ProvideDownloadManagerFactory(contextProvider);
  }
}
