/*
 * Fills the resourceResolver field of a FreeUntilCompletionActivity. The injector holds one
 * provider, set through either create overload. injectMembers reads that provider on each call,
 * and then the static injectResourceResolver writes the field.
 */
package com.lorvibex.presentation.free.search;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.helper.ResourceResolver;

import dagger.MembersInjector;

public final class FreeUntilCompletionActivity_MembersInjector implements MembersInjector<FreeUntilCompletionActivity> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  public FreeUntilCompletionActivity_MembersInjector(
      Provider<ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  public static MembersInjector<FreeUntilCompletionActivity> create(
      Provider<ResourceResolver> resourceResolverProvider) {
    return new FreeUntilCompletionActivity_MembersInjector(resourceResolverProvider);}

  public static MembersInjector<FreeUntilCompletionActivity> create(
      javax.inject.Provider<ResourceResolver> resourceResolverProvider) {
    // Wraps the javax provider with Providers.asDaggerProvider before storing it.
    return new FreeUntilCompletionActivity_MembersInjector(Providers.asDaggerProvider(resourceResolverProvider));}

  @Override
  public void injectMembers(FreeUntilCompletionActivity instance) {
    // Calls get() afresh each time, so injecting again may replace the resolver, depending on the
    // binding.
    injectResourceResolver(instance, resourceResolverProvider.get());
  }

  public static void injectResourceResolver(FreeUntilCompletionActivity instance,
      ResourceResolver resourceResolver) {
    // This is a plain write, so the field must be accessible from this package.
    instance.resourceResolver = resourceResolver;
  }
}
