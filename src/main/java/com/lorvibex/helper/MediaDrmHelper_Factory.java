/*
 * Dagger Provider for MediaDrmHelper without dependencies; create reuses one lazily made factory,
 * and get returns a new MediaDrmHelper each time.
 */
package com.lorvibex.helper;

import dagger.internal.Provider;

public final class MediaDrmHelper_Factory implements Provider<MediaDrmHelper> {
  @Override
  public MediaDrmHelper get() {
    return newInstance();
  }

  public static MediaDrmHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaDrmHelper newInstance() {
    return new MediaDrmHelper();
  }

  public static final class InstanceHolder {
    static final MediaDrmHelper_Factory INSTANCE = new MediaDrmHelper_Factory();

    private InstanceHolder() {}
  }
}
