package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStoreStaticApiV2;

/**
 * Every get() reads storeApiProvider again and returns a new NewVolumeDataSource; nothing is
 * cached here.
 */
public final class NewVolumeDataSource_Factory implements Lb.d_2<NewVolumeDataSource> {
  private final Lb.d_2<LorviBexStoreStaticApiV2> storeApiProvider;

  public NewVolumeDataSource_Factory(Lb.d_2<LorviBexStoreStaticApiV2> storeApiProvider) {
    this.storeApiProvider = storeApiProvider;
  }

  @Override
  public NewVolumeDataSource get() {
    return newInstance(storeApiProvider.get());
  }

  /**
   * Same as the overload below, except the argument is passed through Lb.e_2.a first.
   */
  public static NewVolumeDataSource_Factory create(
      cd.a_2<LorviBexStoreStaticApiV2> storeApiProvider) {
    return new NewVolumeDataSource_Factory(Lb.e_2.a(storeApiProvider));
  }

  public static NewVolumeDataSource_Factory create(
      Lb.d_2<LorviBexStoreStaticApiV2> storeApiProvider) {
    return new NewVolumeDataSource_Factory(storeApiProvider);
  }

  public static NewVolumeDataSource newInstance(LorviBexStoreStaticApiV2 storeApi) {
    return new NewVolumeDataSource(storeApi);
  }
}
