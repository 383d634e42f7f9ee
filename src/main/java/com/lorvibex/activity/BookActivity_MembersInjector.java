/*
 * Sets BookActivity's two injected fields. The query-parameter provider is stored as it is, so the
 * activity resolves maps later, while the API is resolved once each time injectMembers runs. Both
 * create overloads build the same injector; the javax.inject one first wraps its providers with
 * Providers.asDaggerProvider.
 */
package com.lorvibex.activity;

import com.lorvibex.data.api.LorviBexApi;
import com.lorvibex.data.di.qualifier.QueryParams;

import java.util.Map;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BookActivity_MembersInjector implements MembersInjector<BookActivity> {
  /**
   * Kept unresolved and passed straight to the activity's field.
   */
  private final Provider<Map<String, String>> queryParametersProvider;

  private final Provider<LorviBexApi> lorviBexApiProvider;

  public BookActivity_MembersInjector(Provider<Map<String, String>> queryParametersProvider,
      Provider<LorviBexApi> lorviBexApiProvider) {
    this.queryParametersProvider = queryParametersProvider;
    this.lorviBexApiProvider = lorviBexApiProvider;
  }

  public static MembersInjector<BookActivity> create(
      Provider<Map<String, String>> queryParametersProvider,
      Provider<LorviBexApi> lorviBexApiProvider) {
    return new BookActivity_MembersInjector(queryParametersProvider, lorviBexApiProvider);
  }

  /**
   * Lets callers holding plain javax.inject providers get the same injector as callers holding
   * Dagger providers.
   */
  public static MembersInjector<BookActivity> create(
      javax.inject.Provider<Map<String, String>> queryParametersProvider,
      javax.inject.Provider<LorviBexApi> lorviBexApiProvider) {
    return new BookActivity_MembersInjector(Providers.asDaggerProvider(queryParametersProvider),
        Providers.asDaggerProvider(lorviBexApiProvider));
  }

  @Override
  public void injectMembers(BookActivity instance) {
    // The provider itself goes to the activity, not a map. get() on the API provider runs here,
    // once per injection.
    injectQueryParametersProvider(instance, queryParametersProvider);
    injectLorviBexApi(instance, lorviBexApiProvider.get());
  }

  @QueryParams
  public static void injectQueryParametersProvider(BookActivity instance,
      javax.inject.Provider<Map<String, String>> queryParametersProvider) {
    instance.queryParametersProvider = queryParametersProvider;
  }

  /**
   * Assigns the package-visible field directly, so the activity's field cannot be private.
   */
  public static void injectLorviBexApi(BookActivity instance, LorviBexApi lorviBexApi) {
    instance.lorviBexApi = lorviBexApi;
  }
}
