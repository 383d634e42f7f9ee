/*
 * Supplies NewUserNotificationDataSource objects for dependency injection by holding a provider of
 * the static API client and resolving it on demand. Callers obtain the factory through one of the
 * create() overloads and then call get(). newInstance() builds the object directly when the API
 * client is already at hand.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStaticApiV2;

public final class NewUserNotificationDataSource_Factory implements dagger.internal.Provider<NewUserNotificationDataSource> {
  private final dagger.internal.Provider<LorviBexStaticApiV2> staticApiProvider;

  public NewUserNotificationDataSource_Factory(
      dagger.internal.Provider<LorviBexStaticApiV2> staticApiProvider) {
    this.staticApiProvider = staticApiProvider;
  }

  @Override
  public NewUserNotificationDataSource get() {
    // The provider is queried on every call and a new data source is constructed each time, so the
    // factory itself caches nothing.
    return newInstance(staticApiProvider.get());
  }

  /**
   * Differs from the next overload only in passing the argument through dagger.internal.Providers.asDaggerProvider before storing
   * it.
   */
  public static NewUserNotificationDataSource_Factory create(
      javax.inject.Provider<LorviBexStaticApiV2> staticApiProvider) {
    return new NewUserNotificationDataSource_Factory(dagger.internal.Providers.asDaggerProvider(staticApiProvider));
  }

  public static NewUserNotificationDataSource_Factory create(
      dagger.internal.Provider<LorviBexStaticApiV2> staticApiProvider) {
    return new NewUserNotificationDataSource_Factory(staticApiProvider);
  }

  /**
   * Public and static, so code that already holds an API client can build the data source without
   * a provider.
   */
  public static NewUserNotificationDataSource newInstance(LorviBexStaticApiV2 staticApi) {
    return new NewUserNotificationDataSource(staticApi);
  }
}
