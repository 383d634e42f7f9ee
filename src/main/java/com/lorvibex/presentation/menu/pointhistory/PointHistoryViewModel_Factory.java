/*
 * Builds PointHistoryViewModel instances from four providers: a user point repository, a date
 * formatter provider, an app preferences repository and a user property manager. On each get()
 * call it pulls one value from every provider and passes them to newInstance, which calls the
 * constructor in that fixed order. The two create overloads differ only in provider type:
 * javax.inject providers are adapted with Providers.asDaggerProvider, and Dagger's own providers
 * are stored as given.
 */
package com.lorvibex.presentation.menu.pointhistory;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.libs.AppDateFormatterProvider;
import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.UserPointRepository;
import com.lorvibex.userproperty.UserPropertyManager;

public final class PointHistoryViewModel_Factory implements Provider<PointHistoryViewModel> {
    /**
     * Providers are stored rather than resolved here, so no dependency is fetched until get()
     * runs.
     */
    private final Provider<UserPointRepository> userPointRepositoryProvider;
    private final Provider<com.lorvibex.domain.libs.AppDateFormatterProvider> appDateFormatterProvider;
    private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;
    private final Provider<UserPropertyManager> userPropertyManagerProvider;

    public PointHistoryViewModel_Factory(Provider<UserPointRepository> userPointRepositoryProvider,
                                         Provider<com.lorvibex.domain.libs.AppDateFormatterProvider> appDateFormatterProvider, Provider<AppPrefsRepository> appPrefsRepositoryProvider,
                                         Provider<UserPropertyManager> userPropertyManagerProvider) {
        this.userPointRepositoryProvider = userPointRepositoryProvider;
        this.appDateFormatterProvider = appDateFormatterProvider;
        this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
        this.userPropertyManagerProvider = userPropertyManagerProvider;
    }

    @Override
    public PointHistoryViewModel get() {
        // Each call builds a new PointHistoryViewModel from whatever each provider returns at that
        // moment.
        return newInstance(userPointRepositoryProvider.get(), appDateFormatterProvider.get(), appPrefsRepositoryProvider.get(), userPropertyManagerProvider.get());
    }

    public static PointHistoryViewModel_Factory create(
            javax.inject.Provider<UserPointRepository> userPointRepositoryProvider,
            javax.inject.Provider<com.lorvibex.domain.libs.AppDateFormatterProvider> appDateFormatterProvider,
            javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
            javax.inject.Provider<UserPropertyManager> userPropertyManagerProvider) {
        // Each javax.inject provider is wrapped, so the fields only ever hold Dagger providers.
        return new PointHistoryViewModel_Factory(Providers.asDaggerProvider(userPointRepositoryProvider), Providers.asDaggerProvider(appDateFormatterProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider), Providers.asDaggerProvider(userPropertyManagerProvider));
    }

    /**
     * Static, so callers that already hold the four dependencies can build the ViewModel without a
     * factory. The argument order must match the constructor's.
     */
    public static PointHistoryViewModel newInstance(UserPointRepository userPointRepository,
                                                    com.lorvibex.domain.libs.AppDateFormatterProvider appDateFormatterProvider, AppPrefsRepository appPrefsRepository,
                                                    UserPropertyManager userPropertyManager) {
        return new PointHistoryViewModel(userPointRepository, appDateFormatterProvider, appPrefsRepository, userPropertyManager);
    }

    /**
     * Overload for callers that already hold Dagger providers, so no wrapping is needed.
     */
    public static PointHistoryViewModel_Factory create(
            Provider<UserPointRepository> userPointRepositoryProvider,
            Provider<com.lorvibex.domain.libs.AppDateFormatterProvider> appDateFormatterProvider, Provider<AppPrefsRepository> appPrefsRepositoryProvider,
            Provider<UserPropertyManager> userPropertyManagerProvider) {
        return new PointHistoryViewModel_Factory(userPointRepositoryProvider, appDateFormatterProvider, appPrefsRepositoryProvider, userPropertyManagerProvider);
    }
}
