/*
 * Produces GenreFeatureDataSource objects whose sole dependency is the LorviBexStaticApiV2 client,
 * resolved from the stored provider on each get call and passed on through newInstance.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStaticApiV2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GenreFeatureDataSource_Factory implements dagger.internal.Provider {
  // This is the factory's only state; it is final and assigned once.
  private final dagger.internal.Provider<LorviBexStaticApiV2> staticApiV2Provider;

  public GenreFeatureDataSource_Factory(dagger.internal.Provider<LorviBexStaticApiV2> staticApiV2Provider) {
    this.staticApiV2Provider = staticApiV2Provider;
  }

  @Override
  public GenreFeatureDataSource get() {
    // Returns a distinct data source every call; the factory itself caches nothing.
    return newInstance(staticApiV2Provider.get());
  }

  public static GenreFeatureDataSource_Factory create(
      javax.inject.Provider<LorviBexStaticApiV2> staticApiV2Provider) {
    // Adapts the given provider before delegating
    return new GenreFeatureDataSource_Factory(dagger.internal.Providers.asDaggerProvider(staticApiV2Provider));
  }

  public static GenreFeatureDataSource_Factory create(
      dagger.internal.Provider<LorviBexStaticApiV2> staticApiV2Provider) {
    return new GenreFeatureDataSource_Factory(staticApiV2Provider);
  }

  // A static path that takes a ready static API client and skips the provider.
  public static GenreFeatureDataSource newInstance(LorviBexStaticApiV2 staticApiV2) {
    return new GenreFeatureDataSource(staticApiV2);
  }
}
