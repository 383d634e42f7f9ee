package com.lorvibex.presentation.free.search;

import Lb.d_2;
import Lb.e_2;

import com.lorvibex.helper.ResourceResolver;

import zb.b_2;

/**
 * Fills the resourceResolver field of an OriginalAdvanceActivity from the provider given at
 * construction.
 */
public final class OriginalAdvanceActivity_MembersInjector implements b_2<OriginalAdvanceActivity> {
  private final d_2<ResourceResolver> resourceResolverProvider;

  public OriginalAdvanceActivity_MembersInjector(
      d_2<ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  public static b_2<OriginalAdvanceActivity> create(
      d_2<ResourceResolver> resourceResolverProvider) {
    return new OriginalAdvanceActivity_MembersInjector(resourceResolverProvider);
  }

  public static b_2<OriginalAdvanceActivity> create(
      cd.a_2<ResourceResolver> resourceResolverProvider) {
    // This overload accepts a cd.a_2 provider and adapts it through e_2.a before storing it.
    return new OriginalAdvanceActivity_MembersInjector(e_2.a(resourceResolverProvider));
  }

  @Override
  public void injectMembers(OriginalAdvanceActivity instance) {
    // The provider is asked again on every call, so each injection takes whatever it returns then.
    injectResourceResolver(instance, resourceResolverProvider.get());
  }

  public static void injectResourceResolver(OriginalAdvanceActivity instance,
      ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }
}
