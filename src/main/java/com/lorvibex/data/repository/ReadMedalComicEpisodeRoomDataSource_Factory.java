/*
 * Provides ReadMedalComicEpisodeRoomDataSource objects, which need no dependencies, through one
 * shared factory instance.
 */
package com.lorvibex.data.repository;

public final class ReadMedalComicEpisodeRoomDataSource_Factory implements dagger.internal.Provider<ReadMedalComicEpisodeRoomDataSource> {
  @Override
  public ReadMedalComicEpisodeRoomDataSource get() {
    return newInstance();
  }

  public static ReadMedalComicEpisodeRoomDataSource_Factory create() {
    // Returns the same factory object on every call. The nested holder creates it when that class
    // is first initialized, which the JVM does lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static ReadMedalComicEpisodeRoomDataSource newInstance() {
    return new ReadMedalComicEpisodeRoomDataSource();
  }

  public static final class InstanceHolder {
    static final ReadMedalComicEpisodeRoomDataSource_Factory INSTANCE = new ReadMedalComicEpisodeRoomDataSource_Factory();

    private InstanceHolder() {}
  }
}
