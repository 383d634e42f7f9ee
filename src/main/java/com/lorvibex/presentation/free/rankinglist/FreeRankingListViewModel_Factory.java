package com.lorvibex.presentation.free.rankinglist;

import com.lorvibex.data.helper.SchedulerProvider;
import com.lorvibex.domain.service.FreeBookTitlesService;
import com.lorvibex.domain.value.RankingType;
import com.lorvibex.helper.ResourceResolver;

/**
 * Builds a new FreeRankingListViewModel on each get() call. RankingType is read from a source like
 * the services, so the binding fixes which ranking is shown.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreeRankingListViewModel_Factory implements Lb.d_2 {
  private final Lb.d_2<FreeBookTitlesService> freeBookTitlesServiceProvider;

  private final Lb.d_2<SchedulerProvider> schedulerProvidersProvider;

  private final Lb.d_2<ResourceResolver> resourceResolverProvider;

  private final Lb.d_2<RankingType> rankingTypeProvider;

  public FreeRankingListViewModel_Factory(
      Lb.d_2<FreeBookTitlesService> freeBookTitlesServiceProvider,
      Lb.d_2<SchedulerProvider> schedulerProvidersProvider,
      Lb.d_2<ResourceResolver> resourceResolverProvider,
      Lb.d_2<RankingType> rankingTypeProvider) {
    this.freeBookTitlesServiceProvider = freeBookTitlesServiceProvider;
    this.schedulerProvidersProvider = schedulerProvidersProvider;
    this.resourceResolverProvider = resourceResolverProvider;
    this.rankingTypeProvider = rankingTypeProvider;
  }

  @Override
  public FreeRankingListViewModel get() {
    // All four sources are read on every call, in the constructor's parameter order.
    return newInstance(freeBookTitlesServiceProvider.get(), schedulerProvidersProvider.get(), resourceResolverProvider.get(), rankingTypeProvider.get());
  }

  public static FreeRankingListViewModel_Factory create(
      Lb.d_2<FreeBookTitlesService> freeBookTitlesServiceProvider,
      Lb.d_2<SchedulerProvider> schedulerProvidersProvider,
      Lb.d_2<ResourceResolver> resourceResolverProvider,
      Lb.d_2<RankingType> rankingTypeProvider) {
    return new FreeRankingListViewModel_Factory(freeBookTitlesServiceProvider, schedulerProvidersProvider, resourceResolverProvider, rankingTypeProvider);
  }

  public static FreeRankingListViewModel_Factory create(
      cd.a_2<FreeBookTitlesService> freeBookTitlesServiceProvider,
      cd.a_2<SchedulerProvider> schedulerProvidersProvider,
      cd.a_2<ResourceResolver> resourceResolverProvider,
      cd.a_2<RankingType> rankingTypeProvider) {
    return new FreeRankingListViewModel_Factory(Lb.e_2.a(freeBookTitlesServiceProvider), Lb.e_2.a(schedulerProvidersProvider), Lb.e_2.a(resourceResolverProvider), Lb.e_2.a(rankingTypeProvider));
  }

  // Builds a view model directly from ready values, without going through the sources. The
  // argument order must match the FreeRankingListViewModel constructor.
  public static FreeRankingListViewModel newInstance(FreeBookTitlesService freeBookTitlesService,
      SchedulerProvider schedulerProviders, ResourceResolver resourceResolver,
      RankingType rankingType) {
    return new FreeRankingListViewModel(freeBookTitlesService, schedulerProviders, resourceResolver, rankingType);
  }
}
