/*
 * Fills in a ComicsFragment's book status observer, screen tracker and view model factory from
 * three providers. injectMembers asks each provider for a value and passes it to a matching static
 * setter. Each setter assigns one package-visible field on the fragment, and callers can also use
 * a setter on its own to set just that field.
 */
package com.lorvibex.presentation.store.bookshelf.comics;

import com.lorvibex.presentation.store.bookshelf.BookStatusObserver;
import com.lorvibex.utils.analytics.GtmScreenTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ComicsFragment_MembersInjector implements MembersInjector<ComicsFragment> {
  private final Provider<BookStatusObserver> bookStatusObserverProvider;

  private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;

  /**
   * Supplies the factory that builds ComicsViewModel from an int id; ComicsViewModel_Factory_Impl
   * is the class behind this interface.
   */
  private final Provider<ComicsViewModel.Factory> viewModelFactoryProvider;

  public ComicsFragment_MembersInjector(Provider<BookStatusObserver> bookStatusObserverProvider,
      Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<ComicsViewModel.Factory> viewModelFactoryProvider) {
    this.bookStatusObserverProvider = bookStatusObserverProvider;
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ComicsFragment> create(
      Provider<BookStatusObserver> bookStatusObserverProvider,
      Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<ComicsViewModel.Factory> viewModelFactoryProvider) {
    return new ComicsFragment_MembersInjector(bookStatusObserverProvider, gtmScreenTrackerProvider, viewModelFactoryProvider);
  }

  // Accepts javax.inject.Providers and adapts them to Dagger providers.
  public static MembersInjector<ComicsFragment> create(
      javax.inject.Provider<BookStatusObserver> bookStatusObserverProvider,
      javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      javax.inject.Provider<ComicsViewModel.Factory> viewModelFactoryProvider) {
    return new ComicsFragment_MembersInjector(Providers.asDaggerProvider(bookStatusObserverProvider), Providers.asDaggerProvider(gtmScreenTrackerProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(ComicsFragment instance) {
    // Fields are assigned in this order, and each get call happens at injection time, so a
    // provider that throws leaves the earlier fields set and the later ones untouched.
    injectBookStatusObserver(instance, bookStatusObserverProvider.get());
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectBookStatusObserver(ComicsFragment instance,
      BookStatusObserver bookStatusObserver) {
    instance.bookStatusObserver = bookStatusObserver;
  }

  public static void injectGtmScreenTracker(ComicsFragment instance,
      GtmScreenTracker gtmScreenTracker) {
    instance.gtmScreenTracker = gtmScreenTracker;
  }

  /**
   * Assigns with no null check, so the fragment must not read viewModelFactory before injection
   * has run.
   */
  public static void injectViewModelFactory(ComicsFragment instance,
      ComicsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
