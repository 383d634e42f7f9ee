package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStaticApiV2;

/**
 * Each get() reads staticApiProvider at that moment and wraps the value in a new
 * NewUserNotificationDataSource, so no instance is kept between calls.
 */
public final class NewUserNotificationDataSource_Factory implements Lb.d_2<NewUserNotificationDataSource> {
  private final Lb.d_2<LorviBexStaticApiV2> staticApiProvider;

  public NewUserNotificationDataSource_Factory(
      Lb.d_2<LorviBexStaticApiV2> staticApiProvider) {
    this.staticApiProvider = staticApiProvider;
  }

  @Override
  public NewUserNotificationDataSource get() {
    return newInstance(staticApiProvider.get());
  }

  /**
   * Differs from the next overload only in passing the argument through Lb.e_2.a before storing
   * it.
   */
  public static NewUserNotificationDataSource_Factory create(
      cd.a_2<LorviBexStaticApiV2> staticApiProvider) {
    return new NewUserNotificationDataSource_Factory(Lb.e_2.a(staticApiProvider));
  }

  public static NewUserNotificationDataSource_Factory create(
      Lb.d_2<LorviBexStaticApiV2> staticApiProvider) {
    return new NewUserNotificationDataSource_Factory(staticApiProvider);
  }

  public static NewUserNotificationDataSource newInstance(LorviBexStaticApiV2 staticApi) {
    return new NewUserNotificationDataSource(staticApi);
  }
}
