/*
 * Sets the resourceResolver field of an OriginalAdvanceActivity from a stored provider. Both
 * create overloads build an instance. The javax.inject variant adapts its argument with
 * Providers.asDaggerProvider first. injectMembers fetches a value and delegates to the static
 * injectResourceResolver.
 */
package com.lorvibex.presentation.free.search;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.helper.ResourceResolver;

import dagger.MembersInjector;

public final class OriginalAdvanceActivity_MembersInjector implements MembersInjector<OriginalAdvanceActivity> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  public OriginalAdvanceActivity_MembersInjector(
      Provider<ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  public static MembersInjector<OriginalAdvanceActivity> create(
      Provider<ResourceResolver> resourceResolverProvider) {
    return new OriginalAdvanceActivity_MembersInjector(resourceResolverProvider);
  }

  public static MembersInjector<OriginalAdvanceActivity> create(
      javax.inject.Provider<ResourceResolver> resourceResolverProvider) {
    // This overload accepts a javax.inject.Provider provider and adapts it through Providers.asDaggerProvider before storing it.
    return new OriginalAdvanceActivity_MembersInjector(Providers.asDaggerProvider(resourceResolverProvider));
  }

  @Override
  public void injectMembers(OriginalAdvanceActivity instance) {
    // Calls the provider on each injection, so whether instances are shared depends on that
    // provider.
    injectResourceResolver(instance, resourceResolverProvider.get());
  }

  public static void injectResourceResolver(OriginalAdvanceActivity instance,
      ResourceResolver resourceResolver) {
    // A direct field write, so resourceResolver must be reachable from this package. Null is
    // stored as given.
    instance.resourceResolver = resourceResolver;
  }
}
