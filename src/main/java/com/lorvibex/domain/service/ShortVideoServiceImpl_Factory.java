package com.lorvibex.domain.service;

import Lb.d_2;
import Lb.e_2;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.ShortVideoRepository;

import cd.a_2;

/**
 * Builds ShortVideoServiceImpl from two held d_2 sources. A new service is created on every get().
 */
public final class ShortVideoServiceImpl_Factory implements d_2<ShortVideoServiceImpl> {
  private final d_2<ShortVideoRepository> shortVideoRepositoryProvider;

  private final d_2<AppPrefsRepository> appPrefsRepositoryProvider;

  public ShortVideoServiceImpl_Factory(d_2<ShortVideoRepository> shortVideoRepositoryProvider,
      d_2<AppPrefsRepository> appPrefsRepositoryProvider) {
    this.shortVideoRepositoryProvider = shortVideoRepositoryProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
  }

  /**
   * Overload for a_2 inputs. Each is wrapped with e_2.a so only d_2 values are stored.
   */
  public static ShortVideoServiceImpl_Factory create(
      a_2<ShortVideoRepository> shortVideoRepositoryProvider,
      a_2<AppPrefsRepository> appPrefsRepositoryProvider) {
    return new ShortVideoServiceImpl_Factory(e_2.a(shortVideoRepositoryProvider), e_2.a(appPrefsRepositoryProvider));
  }

  public static ShortVideoServiceImpl_Factory create(
      d_2<ShortVideoRepository> shortVideoRepositoryProvider,
      d_2<AppPrefsRepository> appPrefsRepositoryProvider) {
    return new ShortVideoServiceImpl_Factory(shortVideoRepositoryProvider, appPrefsRepositoryProvider);
  }

  public static ShortVideoServiceImpl newInstance(ShortVideoRepository shortVideoRepository,
      AppPrefsRepository appPrefsRepository) {
    return new ShortVideoServiceImpl(shortVideoRepository, appPrefsRepository);
  }

  /**
   * The repository source is asked before the prefs source, once each per call.
   */
  @Override
  public ShortVideoServiceImpl get() {
    return newInstance(shortVideoRepositoryProvider.get(), appPrefsRepositoryProvider.get());
  }
}
