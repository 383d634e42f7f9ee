/*
 * Fills a FreeTagListActivity's resourceResolver field. Either create overload stores a provider.
 * injectMembers takes one ResourceResolver from it per call and passes it to the static
 * injectResourceResolver.
 */
package com.lorvibex.presentation.free.search;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.helper.ResourceResolver;

import dagger.MembersInjector;

public final class FreeTagListActivity_MembersInjector implements MembersInjector<FreeTagListActivity> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  public FreeTagListActivity_MembersInjector(
      Provider<ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  public static MembersInjector<FreeTagListActivity> create(
      Provider<ResourceResolver> resourceResolverProvider) {
    return new FreeTagListActivity_MembersInjector(resourceResolverProvider);}

  public static MembersInjector<FreeTagListActivity> create(
      javax.inject.Provider<ResourceResolver> resourceResolverProvider) {
    // The javax provider is adapted, so both overloads keep a Dagger provider.
    return new FreeTagListActivity_MembersInjector(Providers.asDaggerProvider(resourceResolverProvider));}

  @Override
  public void injectMembers(FreeTagListActivity instance) {
    // The resolver is requested on every injectMembers call, and nothing is cached here.
    injectResourceResolver(instance, resourceResolverProvider.get());
  }

  public static void injectResourceResolver(FreeTagListActivity instance,
      ResourceResolver resourceResolver) {
    // This is a direct assignment, so the activity field must not be private.
    instance.resourceResolver = resourceResolver;
  }
}
