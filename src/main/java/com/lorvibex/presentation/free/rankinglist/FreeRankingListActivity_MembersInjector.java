package com.lorvibex.presentation.free.rankinglist;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets the activity's fields from the supplied source. The field it writes must not be private to
 * FreeRankingListActivity, since it is assigned from this class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreeRankingListActivity_MembersInjector implements zb.b_2<FreeRankingListActivity> {
  private final Lb.d_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FreeRankingListActivity_MembersInjector(
      Lb.d_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static zb.b_2<FreeRankingListActivity> create(
      Lb.d_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FreeRankingListActivity_MembersInjector(viewModelFactoryProvider);
  }

  // Overload for cd.a_2 sources. Each one is passed through Lb.e_2.a first, so both overloads end
  // up with the same field type.
  public static zb.b_2<FreeRankingListActivity> create(
      cd.a_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FreeRankingListActivity_MembersInjector(Lb.e_2.a(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(FreeRankingListActivity instance) {
    // get() is called on every injection, not once at construction.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FreeRankingListActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
