/*
 * Builds FreeRankingListViewModel instances from four dependency providers: the free-title
 * service, the scheduler provider, the resource resolver and the ranking type. get pulls one value
 * from every provider and passes them, in constructor order, to newInstance, the only place in
 * this class that calls the constructor. The two create overloads let callers holding Dagger or
 * javax providers obtain the same factory. Nothing is cached, so every get call yields a new view
 * model.
 */
package com.lorvibex.presentation.free.rankinglist;

import com.lorvibex.data.helper.SchedulerProvider;
import com.lorvibex.domain.service.FreeBookTitlesService;
import com.lorvibex.domain.value.RankingType;
import com.lorvibex.helper.ResourceResolver;

/**
 * The class implements the raw Provider type and narrows get to return FreeRankingListViewModel;
 * the suppression covers that raw and unchecked use.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreeRankingListViewModel_Factory implements dagger.internal.Provider {
  private final dagger.internal.Provider<FreeBookTitlesService> freeBookTitlesServiceProvider;

  private final dagger.internal.Provider<SchedulerProvider> schedulerProvidersProvider;

  private final dagger.internal.Provider<ResourceResolver> resourceResolverProvider;

  // The ranking type is resolved on each get, so each view model receives whatever value this
  // provider gives at that moment.
  private final dagger.internal.Provider<RankingType> rankingTypeProvider;

  public FreeRankingListViewModel_Factory(
      dagger.internal.Provider<FreeBookTitlesService> freeBookTitlesServiceProvider,
      dagger.internal.Provider<SchedulerProvider> schedulerProvidersProvider,
      dagger.internal.Provider<ResourceResolver> resourceResolverProvider,
      dagger.internal.Provider<RankingType> rankingTypeProvider) {
    this.freeBookTitlesServiceProvider = freeBookTitlesServiceProvider;
    this.schedulerProvidersProvider = schedulerProvidersProvider;
    this.resourceResolverProvider = resourceResolverProvider;
    this.rankingTypeProvider = rankingTypeProvider;
  }

  @Override
  public FreeRankingListViewModel get() {
    return newInstance(freeBookTitlesServiceProvider.get(), schedulerProvidersProvider.get(), resourceResolverProvider.get(), rankingTypeProvider.get());
  }

  public static FreeRankingListViewModel_Factory create(
      dagger.internal.Provider<FreeBookTitlesService> freeBookTitlesServiceProvider,
      dagger.internal.Provider<SchedulerProvider> schedulerProvidersProvider,
      dagger.internal.Provider<ResourceResolver> resourceResolverProvider,
      dagger.internal.Provider<RankingType> rankingTypeProvider) {
    return new FreeRankingListViewModel_Factory(freeBookTitlesServiceProvider, schedulerProvidersProvider, resourceResolverProvider, rankingTypeProvider);
  }

  public static FreeRankingListViewModel_Factory create(
      javax.inject.Provider<FreeBookTitlesService> freeBookTitlesServiceProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvidersProvider,
      javax.inject.Provider<ResourceResolver> resourceResolverProvider,
      javax.inject.Provider<RankingType> rankingTypeProvider) {
    return new FreeRankingListViewModel_Factory(dagger.internal.Providers.asDaggerProvider(freeBookTitlesServiceProvider), dagger.internal.Providers.asDaggerProvider(schedulerProvidersProvider), dagger.internal.Providers.asDaggerProvider(resourceResolverProvider), dagger.internal.Providers.asDaggerProvider(rankingTypeProvider));
  }

  // Takes already-resolved values, so it can be called without any providers; arguments pass
  // through unchanged in the same order.
  public static FreeRankingListViewModel newInstance(FreeBookTitlesService freeBookTitlesService,
      SchedulerProvider schedulerProviders, ResourceResolver resourceResolver,
      RankingType rankingType) {
    return new FreeRankingListViewModel(freeBookTitlesService, schedulerProviders, resourceResolver, rankingType);
  }
}
